package com.ixnerel.mobile.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "search_shopping")
public class SearchShoppingEntity implements Serializable {
    /**
     * 主键自增
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * 输入的搜索名称
     */
    private String gasName;

    /**
     * This is the only constructor, so id stays 0 here; on insert, Room treats 0 as unset and
     * replaces it with a generated key.
     */
    public SearchShoppingEntity(String gasName){
        this.gasName=gasName;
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
