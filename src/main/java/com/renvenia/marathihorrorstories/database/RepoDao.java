/*
 * Room queries over the saved favourites, matched by title rather than by id. deleteSpeech removes
 * every row with that title, and getSpeech returns one of them or null.
 */
package com.renvenia.marathihorrorstories.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RepoDao {

    @Insert
    void insertSpeech(Speech speech);

    @Query("DELETE FROM Speech WHERE speechTitle = :speechTitle")
    void deleteSpeech(String speechTitle);

    @Query("SELECT * FROM Speech WHERE speechTitle = :speechTitle LIMIT 1")
    Speech getSpeech(String speechTitle);

    @Query("SELECT * FROM Speech")
    List<Speech> getAllSpeeches();
}
