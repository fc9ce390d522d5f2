/*
 * Stores and loads EventEntity objects in a single `events` SQLite table through Room. Writes go
 * through an insertion adapter that flattens each event's optional nested data objects into
 * prefixed columns. Reads rebuild those nested objects from the same columns and deliver them
 * through a Flowable that queries again whenever the table changes. addAll, updateTable and
 * deleteAll each run inside a database transaction that commits only when its body finishes
 * without throwing. All methods share the one RoomDatabase given to the constructor, and the
 * insert and delete statements are set up once there and reused.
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

import com.torreno.pokey.data.entity.event.CancellationDataEntity;
import com.torreno.pokey.data.entity.event.EventEntity;
import com.torreno.pokey.data.entity.event.ParticipationDataEntity;
import com.torreno.pokey.data.entity.event.PayrollDataEntity;
import com.torreno.pokey.data.entity.event.RedeemDataEntity;
import com.torreno.pokey.data.entity.event.RewardEntity;
import com.torreno.pokey.data.entity.event.SimpleDataEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // Database that every query and transaction in this class runs on; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Binds one EventEntity to the 21 placeholders of the insert statement and executes it once per
  // list element passed to insert.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  // Reusable DELETE statement; each use must acquire it and then release it so later calls can get
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement helpers; no SQL runs until a DAO method is called.
  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR IGNORE, a row that breaks a key or unique constraint is skipped without
        // an error, so an existing event keeps its stored values. nullif turns an id of 0 into
        // NULL, so the database can assign the key when the id column generates its own values.
        return "INSERT OR IGNORE INTO `events` (`id`,`date`,`points`,`type`,`orpheusWelcomeData_message`,`welcomeData_message`,`premiumWelcomeData_message`,`participationData_message`,`participationData_standard`,`participationData_premium`,`adjustmentData_message`,`redeemData_id`,`redeemData_message`,`redeemData_orderNumber`,`cancellationData_id`,`cancellationData_message`,`cancellationData_orderNumber`,`payrollData_from`,`payrollData_to`,`payrollData_period`,`otherData_message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // Placeholder indexes must follow the column list in the query exactly: 1 to 4 are the
        // plain fields, and 5 to 21 are the nested objects' columns in declaration order. Shifting
        // one index would store every later value in the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getPoints());
        // A nullable String gets an explicit bindNull because bindString does not accept a null
        // value.
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // Each nested object is flattened into its prefixed columns. If the object is null, every
        // one of its columns is bound to NULL. For example, a null orpheusWelcomeData and a
        // SimpleDataEntity whose message is null both store NULL in column 5.
        final SimpleDataEntity _tmpOrpheusWelcomeData = value.getOrpheusWelcomeData();
        if (_tmpOrpheusWelcomeData != null) {
          if (_tmpOrpheusWelcomeData.getMessage() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpOrpheusWelcomeData.getMessage());
          }
        } else {
          stmt.bindNull(5);
        }
        final SimpleDataEntity _tmpWelcomeData = value.getWelcomeData();
        if (_tmpWelcomeData != null) {
          if (_tmpWelcomeData.getMessage() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpWelcomeData.getMessage());
          }
        } else {
          stmt.bindNull(6);
        }
        final SimpleDataEntity _tmpPremiumWelcomeData = value.getPremiumWelcomeData();
        if (_tmpPremiumWelcomeData != null) {
          if (_tmpPremiumWelcomeData.getMessage() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPremiumWelcomeData.getMessage());
          }
        } else {
          stmt.bindNull(7);
        }
        final ParticipationDataEntity _tmpParticipationData = value.getParticipationData();
        if (_tmpParticipationData != null) {
          if (_tmpParticipationData.getMessage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpParticipationData.getMessage());
          }
          // A null reward nulls only columns 9 and 10; the participation message in column 8 is
          // still stored.
          final RewardEntity _tmpReward = _tmpParticipationData.getReward();
          if (_tmpReward != null) {
            // standard is bound with bindLong and no null check, so a present reward always writes
            // a value to column 9. premium is a nullable Integer and may be NULL.
            stmt.bindLong(9, _tmpReward.getStandard());
            if (_tmpReward.getPremium() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpReward.getPremium());
            }
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final SimpleDataEntity _tmpAdjustmentData = value.getAdjustmentData();
        if (_tmpAdjustmentData != null) {
          if (_tmpAdjustmentData.getMessage() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAdjustmentData.getMessage());
          }
        } else {
          stmt.bindNull(11);
        }
        final RedeemDataEntity _tmpRedeemData = value.getRedeemData();
        if (_tmpRedeemData != null) {
          if (_tmpRedeemData.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpRedeemData.getId());
          }
          if (_tmpRedeemData.getMessage() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRedeemData.getMessage());
          }
          // orderNumber is bound with no null check, so a non-null redeem object always leaves a
          // value in column 14, even when its id and message are null.
          stmt.bindLong(14, _tmpRedeemData.getOrderNumber());
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final CancellationDataEntity _tmpCancellationData = value.getCancellationData();
        if (_tmpCancellationData != null) {
          if (_tmpCancellationData.getId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCancellationData.getId());
          }
          if (_tmpCancellationData.getMessage() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCancellationData.getMessage());
          }
          // As with redeem data, a present cancellation object always writes column 17.
          stmt.bindLong(17, _tmpCancellationData.getOrderNumber());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final PayrollDataEntity _tmpPayrollData = value.getPayrollData();
        if (_tmpPayrollData != null) {
          // from and to are bound unconditionally whenever payroll data exists; only period can be
          // NULL inside a present object.
          stmt.bindLong(18, _tmpPayrollData.getFrom());
          stmt.bindLong(19, _tmpPayrollData.getTo());
          if (_tmpPayrollData.getPeriod() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPayrollData.getPeriod());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        final SimpleDataEntity _tmpOtherData = value.getOtherData();
        if (_tmpOtherData != null) {
          if (_tmpOtherData.getMessage() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpOtherData.getMessage());
          }
        } else {
          stmt.bindNull(21);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row but leaves the table and its
        // schema in place.
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  @Override
  public void addAll(final List<EventEntity> eventListEntity) {
    // Rejects a call made while a suspending transaction is active, before this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so the rows become visible together. Because
    // conflicts are ignored rather than thrown, a duplicate id does not roll back the rest of the
    // list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventEntity.insert(eventListEntity);
      // If insert throws, this line is skipped and endTransaction rolls the batch back instead of
      // committing it.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, whether it commits or rolls back, so the database is not
      // left with an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void updateTable(final List<EventEntity> eventList) {
    // Everything the interface's default updateTable does with this DAO runs inside this one
    // transaction. Its steps therefore commit together or not at all.
    __db.beginTransaction();
    try {
      // Passes this instance as the receiver, so the default body's calls reach the transactional
      // methods of this class.
      EventsDao.DefaultImpls.updateTable(this, eventList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the shared statement back for the next deleteAll
      // call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<EventEntity>> getAll() {
    // Rows come back newest date first; rows with the same date have no defined order.
    final String _sql = "SELECT * FROM events order by date desc";
    // The query has no bind arguments, hence 0. The same statement object is reused for every
    // re-query the Flowable makes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable below runs again each time Room reports a change to the `events` table, and
    // each result is emitted as a new list. The false flag means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"events"}, new Callable<List<EventEntity>>() {
      @Override
      public List<EventEntity> call() throws Exception {
        // Each run opens a new cursor, so each emitted list is a separate snapshot of the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of once per row. A
          // missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "orpheusWelcomeData_message");
          final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeData_message");
          final int _cursorIndexOfMessage_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumWelcomeData_message");
          final int _cursorIndexOfMessage_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "participationData_message");
          final int _cursorIndexOfStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "participationData_standard");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "participationData_premium");
          final int _cursorIndexOfMessage_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentData_message");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemData_id");
          final int _cursorIndexOfMessage_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemData_message");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemData_orderNumber");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationData_id");
          final int _cursorIndexOfMessage_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationData_message");
          final int _cursorIndexOfOrderNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationData_orderNumber");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "payrollData_from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "payrollData_to");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "payrollData_period");
          final int _cursorIndexOfMessage_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "otherData_message");
          // The list is sized to the row count, so an empty table yields an empty list rather than
          // null.
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final SimpleDataEntity _tmpOrpheusWelcomeData;
            // A nested object is rebuilt only when at least one of its columns is non-NULL. So a
            // SimpleDataEntity saved with a null message comes back as a null object, not as a
            // SimpleDataEntity holding null.
            if (!_cursor.isNull(_cursorIndexOfMessage)) {
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              _tmpOrpheusWelcomeData = new SimpleDataEntity(_tmpMessage);
            }  else  {
              _tmpOrpheusWelcomeData = null;
            }
            final SimpleDataEntity _tmpWelcomeData;
            if (!_cursor.isNull(_cursorIndexOfMessage_1)) {
              final String _tmpMessage_1;
              if (_cursor.isNull(_cursorIndexOfMessage_1)) {
                _tmpMessage_1 = null;
              } else {
                _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage_1);
              }
              _tmpWelcomeData = new SimpleDataEntity(_tmpMessage_1);
            }  else  {
              _tmpWelcomeData = null;
            }
            final SimpleDataEntity _tmpPremiumWelcomeData;
            if (!_cursor.isNull(_cursorIndexOfMessage_2)) {
              final String _tmpMessage_2;
              if (_cursor.isNull(_cursorIndexOfMessage_2)) {
                _tmpMessage_2 = null;
              } else {
                _tmpMessage_2 = _cursor.getString(_cursorIndexOfMessage_2);
              }
              _tmpPremiumWelcomeData = new SimpleDataEntity(_tmpMessage_2);
            }  else  {
              _tmpPremiumWelcomeData = null;
            }
            final ParticipationDataEntity _tmpParticipationData;
            // Participation data exists if any of its three columns is set. For example, message
            // NULL, standard 5 and premium NULL gives a ParticipationDataEntity(null,
            // RewardEntity(5, null)).
            if (!(_cursor.isNull(_cursorIndexOfMessage_3) && _cursor.isNull(_cursorIndexOfStandard) && _cursor.isNull(_cursorIndexOfPremium))) {
              final String _tmpMessage_3;
              if (_cursor.isNull(_cursorIndexOfMessage_3)) {
                _tmpMessage_3 = null;
              } else {
                _tmpMessage_3 = _cursor.getString(_cursorIndexOfMessage_3);
              }
              final RewardEntity _tmpReward;
              // The reward is rebuilt only when standard or premium is non-NULL; otherwise the
              // participation object holds a null reward.
              if (!(_cursor.isNull(_cursorIndexOfStandard) && _cursor.isNull(_cursorIndexOfPremium))) {
                final int _tmpStandard;
                // standard is read with getInt and no null check, so a row where only premium is
                // set still goes through this path.
                _tmpStandard = _cursor.getInt(_cursorIndexOfStandard);
                final Integer _tmpPremium;
                if (_cursor.isNull(_cursorIndexOfPremium)) {
                  _tmpPremium = null;
                } else {
                  _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
                }
                _tmpReward = new RewardEntity(_tmpStandard,_tmpPremium);
              }  else  {
                _tmpReward = null;
              }
              _tmpParticipationData = new ParticipationDataEntity(_tmpMessage_3,_tmpReward);
            }  else  {
              _tmpParticipationData = null;
            }
            final SimpleDataEntity _tmpAdjustmentData;
            if (!_cursor.isNull(_cursorIndexOfMessage_4)) {
              final String _tmpMessage_4;
              if (_cursor.isNull(_cursorIndexOfMessage_4)) {
                _tmpMessage_4 = null;
              } else {
                _tmpMessage_4 = _cursor.getString(_cursorIndexOfMessage_4);
              }
              _tmpAdjustmentData = new SimpleDataEntity(_tmpMessage_4);
            }  else  {
              _tmpAdjustmentData = null;
            }
            final RedeemDataEntity _tmpRedeemData;
            // Redeem data is built through its setters rather than a constructor, and it appears
            // when its id, message or order number is non-NULL. Because the insert always stores
            // orderNumber for a present object, such an object always reads back as non-null.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMessage_5) && _cursor.isNull(_cursorIndexOfOrderNumber))) {
              _tmpRedeemData = new RedeemDataEntity();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpRedeemData.setId(_tmpId_1);
              final String _tmpMessage_5;
              if (_cursor.isNull(_cursorIndexOfMessage_5)) {
                _tmpMessage_5 = null;
              } else {
                _tmpMessage_5 = _cursor.getString(_cursorIndexOfMessage_5);
              }
              _tmpRedeemData.setMessage(_tmpMessage_5);
              final int _tmpOrderNumber;
              // The order number is read as an int; the insert side bound it as a long.
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              _tmpRedeemData.setOrderNumber(_tmpOrderNumber);
            }  else  {
              _tmpRedeemData = null;
            }
            final CancellationDataEntity _tmpCancellationData;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfMessage_6) && _cursor.isNull(_cursorIndexOfOrderNumber_1))) {
              _tmpCancellationData = new CancellationDataEntity();
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              _tmpCancellationData.setId(_tmpId_2);
              final String _tmpMessage_6;
              if (_cursor.isNull(_cursorIndexOfMessage_6)) {
                _tmpMessage_6 = null;
              } else {
                _tmpMessage_6 = _cursor.getString(_cursorIndexOfMessage_6);
              }
              _tmpCancellationData.setMessage(_tmpMessage_6);
              final int _tmpOrderNumber_1;
              _tmpOrderNumber_1 = _cursor.getInt(_cursorIndexOfOrderNumber_1);
              _tmpCancellationData.setOrderNumber(_tmpOrderNumber_1);
            }  else  {
              _tmpCancellationData = null;
            }
            final PayrollDataEntity _tmpPayrollData;
            // Payroll data appears when from, to or period is non-NULL. from and to are then read
            // with no null check of their own.
            if (!(_cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfPeriod))) {
              final long _tmpFrom;
              _tmpFrom = _cursor.getLong(_cursorIndexOfFrom);
              final long _tmpTo;
              _tmpTo = _cursor.getLong(_cursorIndexOfTo);
              final String _tmpPeriod;
              if (_cursor.isNull(_cursorIndexOfPeriod)) {
                _tmpPeriod = null;
              } else {
                _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
              }
              _tmpPayrollData = new PayrollDataEntity(_tmpFrom,_tmpTo,_tmpPeriod);
            }  else  {
              _tmpPayrollData = null;
            }
            final SimpleDataEntity _tmpOtherData;
            if (!_cursor.isNull(_cursorIndexOfMessage_7)) {
              final String _tmpMessage_7;
              if (_cursor.isNull(_cursorIndexOfMessage_7)) {
                _tmpMessage_7 = null;
              } else {
                _tmpMessage_7 = _cursor.getString(_cursorIndexOfMessage_7);
              }
              _tmpOtherData = new SimpleDataEntity(_tmpMessage_7);
            }  else  {
              _tmpOtherData = null;
            }
            // Constructor arguments follow the EventEntity constructor order, which differs from
            // the column order used by the insert.
            _item = new EventEntity(_tmpId,_tmpDate,_tmpPoints,_tmpType,_tmpOrpheusWelcomeData,_tmpWelcomeData,_tmpPremiumWelcomeData,_tmpParticipationData,_tmpAdjustmentData,_tmpRedeemData,_tmpCancellationData,_tmpPayrollData,_tmpOtherData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so each re-query releases its
          // resources.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query statement is returned only when this Callable is garbage collected,
        // because every emission of the Flowable reuses it.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every stored field is a primitive, boxed number or String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
