package com.ixnerel.mobile.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One video search term, one row of the search_history table.
 */
@Entity(tableName = "search_history")
public class SearchHistoryEntity {
    /**
     * With autoGenerate, an id of 0 is unset and Room assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String gasName;

    public SearchHistoryEntity(String gasName) {
        this.gasName = gasName;
    }

    public String getGasName() {
        return gasName;
    }

    public long getId() {
        return id;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public void setId(long id) {
        this.id = id;
    }
}
