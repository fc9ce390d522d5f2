/*
 * Room implementation of PanelistDao over the panelist table. add inserts or replaces a panelist
 * row and returns its rowid, deleteAll empties the table, and getPanelist gives a Flowable that
 * reads the table again after each change to it. Writes run inside their own transactions, and the
 * delete statement is prepared once and shared through acquire and release. The same nine columns
 * are written by bind and read back field by field into a PanelistEntity.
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

import com.torreno.pokey.data.entity.panelist.PanelistEntity;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PanelistDao_Impl implements PanelistDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PanelistEntity> __insertionAdapterOfPanelistEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PanelistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPanelistEntity = new EntityInsertionAdapter<PanelistEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the columns of the panelist table are stored; situations, dam, the incentivization
        // policy and the links are not kept here.
        return "INSERT OR REPLACE INTO `panelist` (`id`,`name`,`gender`,`points`,`locale`,`shop`,`numberParticipations`,`isAdTrackingAccepted`,`membership`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PanelistEntity value) {
        // Each nullable string column, from id through shop and membership, is bound as SQL NULL
        // when its getter returns null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoints());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocale());
        }
        if (value.getShop() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShop());
        }
        // numberParticipations is a primitive int, so it is always bound as a number and never as
        // NULL.
        stmt.bindLong(7, value.getNumberParticipations());
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and getPanelist maps any
        // non-zero value back to true.
        final int _tmp = value.isAdTrackingAccepted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getMembership() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMembership());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM panelist";
        return _query;
      }
    };
  }

  @Override
  public long add(final PanelistEntity panelistEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the rowid of the row that was written, including one that
      // replaced an older row with the same key.
      long _result = __insertionAdapterOfPanelistEntity.insertAndReturnId(panelistEntity);
      __db.setTransactionSuccessful();
      // The result is returned from inside try, but finally still runs endTransaction, which
      // commits because success was marked on the line before.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and given back in finally, so a failed
    // delete does not keep it out of reuse.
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
  public Flowable<PanelistEntity> getPanelist() {
    final String _sql = "SELECT * from panelist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // panelist is the observed table, so each add or deleteAll makes the Flowable run this
    // callable again.
    return RxRoom.createFlowable(__db, false, new String[]{"panelist"}, new Callable<PanelistEntity>() {
      @Override
      public PanelistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfShop = CursorUtil.getColumnIndexOrThrow(_cursor, "shop");
          final int _cursorIndexOfNumberParticipations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberParticipations");
          final int _cursorIndexOfIsAdTrackingAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdTrackingAccepted");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final PanelistEntity _result;
          // Only the first row is read; an empty table gives null, which the Flowable does not
          // emit.
          if(_cursor.moveToFirst()) {
            // The entity is built with its no-argument constructor and then filled column by
            // column through setters, each NULL column becoming a null field.
            _result = new PanelistEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
            }
            _result.setPoints(_tmpPoints);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final String _tmpShop;
            if (_cursor.isNull(_cursorIndexOfShop)) {
              _tmpShop = null;
            } else {
              _tmpShop = _cursor.getString(_cursorIndexOfShop);
            }
            _result.setShop(_tmpShop);
            final int _tmpNumberParticipations;
            _tmpNumberParticipations = _cursor.getInt(_cursorIndexOfNumberParticipations);
            _result.setNumberParticipations(_tmpNumberParticipations);
            final boolean _tmpIsAdTrackingAccepted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdTrackingAccepted);
            // For example, a stored 1 gives true and a stored 0 gives false.
            _tmpIsAdTrackingAccepted = _tmp != 0;
            _result.setAdTrackingAccepted(_tmpIsAdTrackingAccepted);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            _result.setMembership(_tmpMembership);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Room may re-run the callable at any time, so the query object goes back to Room's pool
        // only when the callable is finalized.
        _statement.release();
      }
    });
  }

  // Every column is a string, an int or a boolean stored as int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
