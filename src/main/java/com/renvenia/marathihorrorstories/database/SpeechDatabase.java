/*
 * Room database of Speech rows, kept in the file speech_db. getInstance builds it once under a
 * lock and from the application context, so no activity is retained. Room rejects queries on the
 * main thread by default.
 */
package com.renvenia.marathihorrorstories.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The favourite stories, one instance for the whole app.
 */
@Database(entities = {Speech.class}, version = 1, exportSchema = false)
public abstract class SpeechDatabase extends RoomDatabase {

    private static SpeechDatabase instance;

    public abstract RepoDao getRepoDao();

    public static synchronized SpeechDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), SpeechDatabase.class, "speech_db").build();
        }
        return instance;
    }
}
