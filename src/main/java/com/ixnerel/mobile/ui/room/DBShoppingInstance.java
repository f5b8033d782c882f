package com.ixnerel.mobile.ui.room;

import com.ixnerel.mobile.entity.SearchShoppingEntity;

import java.util.List;

/**
 * Goods search history, oldest first. Runs synchronously on the calling thread.
 */
public class DBShoppingInstance {
    private static DBShoppingInstance instance;
    private final SearchShoppingDao dao = SearchDatabase.getInstance().searchShoppingDao();

    public static synchronized DBShoppingInstance getInstance() {
        if (instance == null) {
            instance = new DBShoppingInstance();
        }
        return instance;
    }

    /**
     * A term searched again is moved to the end instead of being stored twice.
     */
    public void insertData(String name) {
        SearchShoppingEntity old = dao.getHistoryByName(name);
        if (old != null) {
            dao.delete(old);
        }
        dao.insert(new SearchShoppingEntity(name));
    }

    public void deleteAllData() {
        dao.deleteAll();
    }

    public List<SearchShoppingEntity> getSearchHistory() {
        return dao.getAll();
    }
}
