/*
 * Room implementation of SearchHistoryDao over the search_history table, whose key is the query
 * text. add inserts or replaces an entry and returns its rowid, deleteAll clears the table, and
 * getAll gives a Flowable of every entry, newest date first, that emits again after any write to
 * the table. Each write runs in its own transaction, and the delete statement is prepared once and
 * reused.
 */
package com.torreno.pokey.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torreno.pokey.data.entity.SearchHistoryEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a second insert of the same query into an overwrite of the stored row.
        return "INSERT OR REPLACE INTO `search_history` (`query`,`insertDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        // insertDate is a boxed Long, so an entity without a date stores NULL.
        if (value.getInsertDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInsertDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public long add(final SearchHistoryEntity searchHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid of the written row is returned after success is marked, and endTransaction in
      // finally commits it.
      long _result = __insertionAdapterOfSearchHistoryEntity.insertAndReturnId(searchHistoryEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it is reused
    // even after a failure.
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
  public Flowable<List<SearchHistoryEntity>> getAll() {
    // SQLite treats NULL as smallest, so in descending order entries with no date come last.
    final String _sql = "SELECT * FROM search_history ORDER BY insertDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // search_history is the observed table, so any committed add or deleteAll re-runs this query.
    return RxRoom.createFlowable(__db, false, new String[]{"search_history"}, new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            // The constructor takes only the query text, so the date is set afterwards through its
            // setter, staying null for a NULL column.
            _item = new SearchHistoryEntity(_tmpQuery);
            final Long _tmpInsertDate;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmpInsertDate = null;
            } else {
              _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _item.setInsertDate(_tmpInsertDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to Room's pool only when the callable is finalized, because
        // every re-run needs it again.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
