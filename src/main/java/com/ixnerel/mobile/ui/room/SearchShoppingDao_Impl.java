/*
 * Stores search entries in the search_shopping table, one row per id and gasName, and reads them
 * back as SearchShoppingEntity objects. Writes go through statement adapters built once in the
 * constructor and bound per entity. Each write method wraps its adapter in a transaction on the
 * shared RoomDatabase, so a batch either commits whole or not at all. Read methods acquire a
 * pooled query, bind arguments from index 1 up, map each cursor row by looking up the id and
 * gasName columns by name, and release the cursor and query in finally. Every method asserts it is
 * not inside a suspending transaction before it touches the database.
 */
package com.ixnerel.mobile.ui.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnerel.mobile.entity.SearchShoppingEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchShoppingDao_Impl implements SearchShoppingDao {
    // Database that every adapter, statement and query below runs against; the write transactions
    // are opened on it too.
    private final RoomDatabase __db;

    // Used for single and batched inserts; a row whose id already exists is replaced rather than
    // causing a failure.
    private final EntityInsertionAdapter<SearchShoppingEntity> __insertionAdapterOfSearchShoppingEntity;

    private final EntityDeletionOrUpdateAdapter<SearchShoppingEntity> __deletionAdapterOfSearchShoppingEntity;

    private final EntityDeletionOrUpdateAdapter<SearchShoppingEntity> __updateAdapterOfSearchShoppingEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchShoppingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchShoppingEntity = new EntityInsertionAdapter<SearchShoppingEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 to the table as NULL, which leaves the id for the
                // database to choose; any other id, such as 7, is written as is and replaces an
                // existing row 7.
                return "INSERT OR REPLACE INTO `search_shopping` (`id`,`gasName`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchShoppingEntity value) {
                stmt.bindLong(1, value.getId());
                // bindString is only called with a non-null name; a null gasName is bound
                // explicitly as SQL NULL.
                if (value.getGasName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGasName());
                }
            }
        };
        // Deletes by id alone and ignores gasName, so an entity whose id matches no row deletes
        // nothing.
        this.__deletionAdapterOfSearchShoppingEntity = new EntityDeletionOrUpdateAdapter<SearchShoppingEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `search_shopping` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchShoppingEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfSearchShoppingEntity = new EntityDeletionOrUpdateAdapter<SearchShoppingEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops the statement with an error on a constraint failure; the id is
                // bound both as the new value and as the WHERE key, so an update never moves a row
                // to another id.
                return "UPDATE OR ABORT `search_shopping` SET `id` = ?,`gasName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchShoppingEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getGasName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGasName());
                }
                stmt.bindLong(3, value.getId());
            }
        };
        // One reusable statement that empties the table; deleteAll acquires it and gives it back
        // on each call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM search_shopping";
                return _query;
            }
        };
    }

    @Override
    public void delete(final SearchShoppingEntity... historyEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The delete runs once per entity inside a single transaction; if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            __deletionAdapterOfSearchShoppingEntity.handleMultiple(historyEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
            }
    }

    @Override
    public List<SearchShoppingEntity> getAll() {
        // No ORDER BY is given, so rows come back in whatever order SQLite yields them.
        final String _sql = "Select * from search_shopping";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of reading the wrong value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "gasName");
            // The list is sized to the row count so it does not grow during the loop; an empty
            // table gives an empty list, not null.
            final List<SearchShoppingEntity> _result = new ArrayList<SearchShoppingEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpGasName;
                _tmpGasName = _cursor.getString(_cursorIndexOfGasName);
                // The constructor takes only the name, so the id is set on the entity afterwards.
                final SearchShoppingEntity _item = new SearchShoppingEntity(_tmpGasName);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SearchShoppingEntity getHistoryByName(final String gasName) {
        // With a null argument, gasName= ? matches no row, because NULL = NULL is not true in SQL,
        // so passing null returns null.
        final String _sql = "SELECT * FROM search_shopping WHERE gasName= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gasName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gasName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "gasName");
            final SearchShoppingEntity _result;
            // Only the first matching row is read; if several rows share the name, the query does
            // not fix which one comes first.
            if(_cursor.moveToFirst()) {
                final String _tmpGasName;
                _tmpGasName = _cursor.getString(_cursorIndexOfGasName);
                _result = new SearchShoppingEntity(_tmpGasName);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                // No match gives null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final SearchShoppingEntity... historyEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity in the array is inserted through the same statement within one
            // transaction.
            __insertionAdapterOfSearchShoppingEntity.insert(historyEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<SearchShoppingEntity> historyEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Works like insert but takes a List; the list order is the insert order.
            __insertionAdapterOfSearchShoppingEntity.insert(historyEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SearchShoppingEntity> loadAllByIds(final List<Long> userIds) {
        // The IN list gets one placeholder per id, so the SQL text changes with the list size;
        // three ids produce "id IN (?,?,?)".
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM search_shopping WHERE id IN (");
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // _argCount equals the number of placeholders, so each one is bound, starting at index 1.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : userIds) {
            // A null id is bound as NULL, which matches nothing inside IN.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "gasName");
            final List<SearchShoppingEntity> _result = new ArrayList<SearchShoppingEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpGasName;
                _tmpGasName = _cursor.getString(_cursorIndexOfGasName);
                final SearchShoppingEntity _item_1 = new SearchShoppingEntity(_tmpGasName);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final SearchShoppingEntity... historyEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSearchShoppingEntity.handleMultiple(historyEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SearchShoppingEntity getHistoryByName(final String name, final int id) {
        // Both conditions must hold; the int id is widened to long when it is bound.
        final String _sql = "SELECT * FROM search_shopping WHERE gasName = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "gasName");
            final SearchShoppingEntity _result;
            // At most one entity is returned; null means no row has both this name and this id.
            if(_cursor.moveToFirst()) {
                final String _tmpGasName;
                _tmpGasName = _cursor.getString(_cursorIndexOfGasName);
                _result = new SearchShoppingEntity(_tmpGasName);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
