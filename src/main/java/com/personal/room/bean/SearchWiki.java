/*
 * Room entity for the searchwiki table, one row per keyword, with the keyword as primary key and a
 * timestamp beside it.
 */
package com.personal.room.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One wiki search keyword and when it was last searched. The keyword is the key, so searching it
 * again only moves it to the top of the history.
 */
@Entity(tableName = "searchwiki")
public class SearchWiki {

    /**
     * Room needs a non-null primary key, so the field starts out initialised rather than null.
     */
    @PrimaryKey
    @NonNull
    public String keyWord = "";
    /**
     * The timestamp has a setter but no getter. Room reaches it through this public field.
     */
    public long timestamp;

    @NonNull
    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(@NonNull String keyWord) {
        this.keyWord = keyWord;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
