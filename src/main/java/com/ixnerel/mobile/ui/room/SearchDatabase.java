package com.ixnerel.mobile.ui.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.entity.SearchHistoryEntity;
import com.ixnerel.mobile.entity.SearchShoppingEntity;

/**
 * The app's search-history database (video and goods searches). Queries run on the calling
 * thread: DBInstance and DBShoppingInstance are used from the UI thread.
 */
@Database(entities = {SearchHistoryEntity.class, SearchShoppingEntity.class}, version = 1, exportSchema = false)
public abstract class SearchDatabase extends RoomDatabase {
    private static SearchDatabase instance;
    private SearchShoppingDao searchShoppingDao;

    public static synchronized SearchDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.getContext(), SearchDatabase.class, "search.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract SearchHistoryDao searchHistoryDao();

    /**
     * Not abstract, so Room generates nothing for it: the DAO is the committed
     * SearchShoppingDao_Impl.
     */
    public synchronized SearchShoppingDao searchShoppingDao() {
        if (searchShoppingDao == null) {
            searchShoppingDao = new SearchShoppingDao_Impl(this);
        }
        return searchShoppingDao;
    }
}
