/*
 * Maps each stored search term to one row of the Room table search_mall, holding a generated
 * numeric key and the term string.
 */
package com.ixnerel.mobile.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 功能描述: 搜索历史
 */
@Entity(tableName = "search_mall")
public class SearchHistoryEntity implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new key; the
     * constructor leaves id at 0, so a fresh instance gets a new row.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String gasName;

    /**
     * The only constructor takes just the term; id is filled afterwards through setId.
     */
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
