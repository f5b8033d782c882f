package com.ixnerel.mobile.ui.room;

import com.ixnerel.mobile.entity.SearchShoppingEntity;

import java.util.List;

/**
 * DAO of the search_shopping table. Deliberately not annotated @Dao: its only implementation is
 * the committed SearchShoppingDao_Impl, and Room's processor would generate a second one.
 */
public interface SearchShoppingDao {

    void insert(SearchShoppingEntity... historyEntities);

    void insertAll(List<SearchShoppingEntity> historyEntities);

    void delete(SearchShoppingEntity... historyEntities);

    void update(SearchShoppingEntity... historyEntities);

    void deleteAll();

    List<SearchShoppingEntity> getAll();

    SearchShoppingEntity getHistoryByName(String gasName);

    List<SearchShoppingEntity> loadAllByIds(List<Long> userIds);

    SearchShoppingEntity getHistoryByName(String name, int id);
}
