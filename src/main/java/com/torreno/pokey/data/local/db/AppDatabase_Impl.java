/*
 * Room's concrete implementation of AppDatabase, defining four tables: panelist, banner, events
 * and search_history. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates those tables for schema version 3. The delegate also forwards lifecycle events to the
 * registered callbacks. The invalidation tracker watches the same four tables. Each DAO is built
 * once, on first request, and shared afterwards; clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package com.torreno.pokey.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torreno.pokey.data.local.dao.BannerDao;
import com.torreno.pokey.data.local.dao.BannerDao_Impl;
import com.torreno.pokey.data.local.dao.EventsDao;
import com.torreno.pokey.data.local.dao.EventsDao_Impl;
import com.torreno.pokey.data.local.dao.PanelistDao;
import com.torreno.pokey.data.local.dao.PanelistDao_Impl;
import com.torreno.pokey.data.local.dao.SearchHistoryDao;
import com.torreno.pokey.data.local.dao.SearchHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs. It is volatile so that the unlocked
  // fast-path read in the getter sees a fully built instance published by another thread.
  private volatile PanelistDao _panelistDao;

  private volatile BannerDao _bannerDao;

  private volatile EventsDao _eventsDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's number is the schema version. RoomOpenHelper compares it with the file's
    // stored version to decide whether to create, migrate or just validate the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list and types here must match the map built for panelist in
        // onValidateSchema. A freshly created file that differs from that map fails validation on
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `panelist` (`id` TEXT NOT NULL, `name` TEXT, `gender` TEXT, `points` TEXT, `locale` TEXT, `shop` TEXT, `numberParticipations` INTEGER NOT NULL, `isAdTrackingAccepted` INTEGER NOT NULL, `membership` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` TEXT NOT NULL, `body` TEXT NOT NULL, `icon` INTEGER NOT NULL, `background` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The id uses AUTOINCREMENT, so SQLite never reuses an id, even after rows are deleted.
        // Every column after type is nullable, so a row fills only the prefixed group that matches
        // its type and leaves the others NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `points` INTEGER NOT NULL, `type` TEXT NOT NULL, `orpheusWelcomeData_message` TEXT, `welcomeData_message` TEXT, `premiumWelcomeData_message` TEXT, `participationData_message` TEXT, `participationData_standard` INTEGER, `participationData_premium` INTEGER, `adjustmentData_message` TEXT, `redeemData_id` TEXT, `redeemData_message` TEXT, `redeemData_orderNumber` INTEGER, `cancellationData_id` TEXT, `cancellationData_message` TEXT, `cancellationData_orderNumber` INTEGER, `payrollData_from` INTEGER, `payrollData_to` INTEGER, `payrollData_period` TEXT, `otherData_message` TEXT)");
        // The query text is itself the primary key, so storing the same query twice hits the key
        // constraint unless the DAO's insert replaces on conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `insertDate` INTEGER, PRIMARY KEY(`query`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must stay equal to both hash arguments passed after the delegate.
        // RoomOpenHelper reads the stored value on each open and compares it with them.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '553fdda25d699ce4dee515bfd2ea2b96')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table is left in place. The drop
        // runs during destructive migration, before createAllTables builds the tables again.
        _db.execSQL("DROP TABLE IF EXISTS `panelist`");
        _db.execSQL("DROP TABLE IF EXISTS `banner`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        // mCallbacks comes from the RoomDatabase base class and may be null, so each forwarding
        // loop checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // onCreate runs once per new file, after createAllTables, so the callbacks see the empty
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, because
        // internalInitInvalidationTracker prepares its tracking state on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so triggers that the tracker added for full-text tables
        // cannot fire while tables are rewritten. None of the tables here are full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the column count. Each Column takes a name, a type
        // affinity, a not-null flag, a primary-key position, a default and an origin.
        final HashMap<String, TableInfo.Column> _columnsPanelist = new HashMap<String, TableInfo.Column>(9);
        // A primary-key position of 1 marks id as the first (and only) key column. A position of 0
        // means the column is not part of the key, as with name.
        _columnsPanelist.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("points", new TableInfo.Column("points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("shop", new TableInfo.Column("shop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("numberParticipations", new TableInfo.Column("numberParticipations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("isAdTrackingAccepted", new TableInfo.Column("isAdTrackingAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanelist.put("membership", new TableInfo.Column("membership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanelist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPanelist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPanelist = new TableInfo("panelist", _columnsPanelist, _foreignKeysPanelist, _indicesPanelist);
        final TableInfo _existingPanelist = TableInfo.read(_db, "panelist");
        // TableInfo.equals compares columns, foreign keys and indices. The first table that
        // differs returns at once with both descriptions, so any later tables are not checked.
        if (! _infoPanelist.equals(_existingPanelist)) {
          return new RoomOpenHelper.ValidationResult(false, "panelist.\n"
                  + " Expected:\n" + _infoPanelist + "\n"
                  + " Found:\n" + _existingPanelist);
        }
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(4);
        _columnsBanner.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("background", new TableInfo.Column("background", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "banner");
        if (! _infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "banner.\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(21);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("orpheusWelcomeData_message", new TableInfo.Column("orpheusWelcomeData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("welcomeData_message", new TableInfo.Column("welcomeData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("premiumWelcomeData_message", new TableInfo.Column("premiumWelcomeData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("participationData_message", new TableInfo.Column("participationData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("participationData_standard", new TableInfo.Column("participationData_standard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("participationData_premium", new TableInfo.Column("participationData_premium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("adjustmentData_message", new TableInfo.Column("adjustmentData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("redeemData_id", new TableInfo.Column("redeemData_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("redeemData_message", new TableInfo.Column("redeemData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("redeemData_orderNumber", new TableInfo.Column("redeemData_orderNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cancellationData_id", new TableInfo.Column("cancellationData_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cancellationData_message", new TableInfo.Column("cancellationData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cancellationData_orderNumber", new TableInfo.Column("cancellationData_orderNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("payrollData_from", new TableInfo.Column("payrollData_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("payrollData_to", new TableInfo.Column("payrollData_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("payrollData_period", new TableInfo.Column("payrollData_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("otherData_message", new TableInfo.Column("otherData_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events.\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("insertDate", new TableInfo.Column("insertDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history.\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Only reached when all four tables match. A false result from any earlier check makes
        // RoomOpenHelper reject the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "553fdda25d699ce4dee515bfd2ea2b96", "553fdda25d699ce4dee515bfd2ea2b96");
    // The helper gets the database file name from the configuration. The callback is the
    // RoomOpenHelper built above, so every open, create or upgrade goes through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views. Only the
    // four table names listed below are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here are the only ones whose changes notify observers. A new table
    // left off this list would never trigger updates.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "panelist","banner","events","search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called from the main thread, unless the builder allowed main-thread queries,
    // because deleting and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either all tables are emptied or, if any DELETE
      // throws, endTransaction rolls every one back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `panelist`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, even when a delete throws.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file, so the following VACUUM
      // can reclaim the freed pages. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped if the connection is still inside an
      // outer transaction opened by the caller.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each key is a DAO interface and each value is the list of type-converter classes its
    // implementation reports. Room uses the list to check that the matching converters were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PanelistDao.class, PanelistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the database declares no auto-migrations, so no specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns no auto-migrations, so any schema upgrade must come from migrations passed to the
    // builder, or from destructive migration.
    return Arrays.asList();
  }

  @Override
  public PanelistDao panelistDao() {
    // The first read takes no lock; once the field is set, later calls return it without
    // synchronizing.
    if (_panelistDao != null) {
      return _panelistDao;
    } else {
      // Locks on the database instance and checks again, so two threads racing past the first
      // check still build only one PanelistDao_Impl. The other three getters follow the same
      // pattern.
      synchronized(this) {
        if(_panelistDao == null) {
          _panelistDao = new PanelistDao_Impl(this);
        }
        return _panelistDao;
      }
    }
  }

  @Override
  public BannerDao bannersDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
