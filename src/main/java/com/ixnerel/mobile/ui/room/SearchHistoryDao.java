package com.ixnerel.mobile.ui.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixnerel.mobile.entity.SearchHistoryEntity;

import java.util.List;

/**
 * DAO of the video search history (search_history table).
 */
@Dao
public interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryEntity... historyEntities);

    @Delete
    void delete(SearchHistoryEntity... historyEntities);

    @Query("DELETE FROM search_history")
    void deleteAll();

    @Query("SELECT * FROM search_history ORDER BY id")
    List<SearchHistoryEntity> getAll();

    @Query("SELECT * FROM search_history WHERE gasName = :gasName")
    SearchHistoryEntity getHistoryByName(String gasName);
}
