/*
 * Room turns these methods into SQL on the video search-history table.
 */
package com.ixnerel.mobile.ui.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnerel.mobile.entity.SearchHistoryEntity;

import java.util.List;

/**
 * DAO of the video search history (search_mall table).
 */
@Dao
public interface SearchHistoryDao {

    /**
     * New rows carry id 0, so Room assigns ids; REPLACE only affects an entity with an existing
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryEntity... historyEntities);

    @Delete
    void delete(SearchHistoryEntity... historyEntities);

    @Query("DELETE FROM search_mall")
    void deleteAll();

    /**
     * Ids grow with each insert, so this is insertion order, oldest first.
     */
    @Query("SELECT * FROM search_mall ORDER BY id")
    List<SearchHistoryEntity> getAll();

    /**
     * Null when no row matches; with duplicates, Room returns the first row.
     */
    @Query("SELECT * FROM search_mall WHERE gasName = :gasName")
    SearchHistoryEntity getHistoryByName(String gasName);
}
