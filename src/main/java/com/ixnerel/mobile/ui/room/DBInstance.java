package com.ixnerel.mobile.ui.room;

import com.ixnerel.mobile.entity.SearchHistoryEntity;

import java.util.List;

/**
 * Video search history, oldest first. Runs synchronously on the calling thread.
 */
public class DBInstance {
    private static DBInstance instance;
    private final SearchHistoryDao dao = SearchDatabase.getInstance().searchHistoryDao();

    public static synchronized DBInstance getInstance() {
        if (instance == null) {
            instance = new DBInstance();
        }
        return instance;
    }

    /**
     * A term searched again is moved to the end instead of being stored twice.
     */
    public void insertData(String name) {
        SearchHistoryEntity old = dao.getHistoryByName(name);
        if (old != null) {
            dao.delete(old);
        }
        dao.insert(new SearchHistoryEntity(name));
    }

    public void deleteAllData() {
        dao.deleteAll();
    }

    public List<SearchHistoryEntity> getSearchHistory() {
        return dao.getAll();
    }
}
