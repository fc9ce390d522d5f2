/*
 * Room implementation of BannerDao over the banner table. add inserts a banner or replaces the row
 * with the same key, deleteAll and deleteById remove rows, and getAll gives a Flowable that
 * re-runs its query whenever the banner table changes. Each write runs in its own transaction on
 * the shared database, and both delete statements are prepared once and reused through acquire and
 * release.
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

import com.torreno.pokey.data.entity.BannerEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerEntity> __insertionAdapterOfBannerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerEntity = new EntityInsertionAdapter<BannerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a key conflict overwrite the existing row instead of failing; bind
        // fills the four placeholders in this column order.
        return "INSERT OR REPLACE INTO `banner` (`id`,`body`,`icon`,`background`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerEntity value) {
        // A null id or body is bound as SQL NULL, so bindString is never given null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        // icon and background are plain ints, so they are always bound as integers.
        stmt.bindLong(3, value.getIcon());
        stmt.bindLong(4, value.getBackground());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banner";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banner WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final BannerEntity bannerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerEntity.insert(bannerEntity);
      // Without this mark, endTransaction in finally rolls the insert back, for example when
      // insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even if the delete throws.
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
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id is bound as NULL, and `id = NULL` matches no row in SQL, so such a call deletes
    // nothing.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<BannerEntity>> getAll() {
    final String _sql = "SELECT * from banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what Room observes: every committed write to banner makes the Flowable
    // run this callable again and emit a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"banner"}, new Callable<List<BannerEntity>>() {
      @Override
      public List<BannerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          // The query has no ORDER BY, so rows come in the order SQLite returns them; an empty
          // table gives an empty list, not null.
          final List<BannerEntity> _result = new ArrayList<BannerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BannerEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final int _tmpBackground;
            _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
            _item = new BannerEntity(_tmpId,_tmpBody,_tmpIcon,_tmpBackground);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object may be needed again on each re-run, so it is returned to Room's pool
        // only when this callable is finalized.
        _statement.release();
      }
    });
  }

  // The entity uses only strings and ints, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
