package com.renvenia.marathihorrorstories.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A story saved as a favourite; id 0 lets Room assign a new one.
 */
@Entity
public class Speech implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String speechTitle;
    public String speechDescription;
    public int colorCode;

    /**
     * Room builds rows through this constructor, so each parameter name must match its field.
     */
    public Speech(int id, String speechTitle, String speechDescription, int colorCode) {
        this.id = id;
        this.speechTitle = speechTitle;
        this.speechDescription = speechDescription;
        this.colorCode = colorCode;
    }
}
