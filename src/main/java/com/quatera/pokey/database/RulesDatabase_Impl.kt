/*
 * Backs RulesDatabase with the table creation, schema checks, change tracking and DAO wiring that
 * Room needs. When the file is opened, Room uses the open delegate: a new file gets both tables
 * plus room_master_table, and an older version is migrated. onValidateSchema then compares the
 * real tables against the expected column layout and fails the open on any difference. DAOs are
 * created lazily against this instance and cached.
 */
package com.quatera.pokey.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REMOVAL")
public class RulesDatabase_Impl : RulesDatabase() {
  /**
   * Lazy creation builds the DAO on the first ruleDao() call and reuses it afterwards. Kotlin's
   * default lazy is synchronized, so concurrent callers share one instance.
   */
  private val _rulesDao: Lazy<RulesDao> = lazy {
    RulesDao_Impl(this)
  }

  private val _contentExposureDao: Lazy<ContentExposureDao> = lazy {
    ContentExposureDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument, 3, is the schema version and matches @Database. The first hash string is
    // the identity hash that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "984b00a23172f9191860634065fd80d2", "22fe4e2354a09d2e958ef528bea6d24d") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `RuleEntity` (`name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `ruledata` TEXT NOT NULL, `unsuccessfulSessionCount` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `captureControlTree` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ContentExposureEntity` (`appName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `type` TEXT NOT NULL, `rulesJson` TEXT NOT NULL, `localizationsJson` TEXT NOT NULL, PRIMARY KEY(`packageName`, `type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 keeps a single row, so repeated writes replace the stored hash rather
        // than adding rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '984b00a23172f9191860634065fd80d2')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the two entity tables are dropped. room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `RuleEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ContentExposureEntity`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on each newly opened connection.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration.
        dropFtsSyncTriggers(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsRuleEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are the name, SQL type, notNull, primary key position (0 means not part
        // of the key) and the default value.
        _columnsRuleEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 1 marks packageName as the only key column of RuleEntity.
        _columnsRuleEntity.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRuleEntity.put("ruledata", TableInfo.Column("ruledata", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRuleEntity.put("unsuccessfulSessionCount",
            TableInfo.Column("unsuccessfulSessionCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRuleEntity.put("versionCode", TableInfo.Column("versionCode", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRuleEntity.put("captureControlTree",
            TableInfo.Column("captureControlTree", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRuleEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRuleEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRuleEntity: TableInfo = TableInfo("RuleEntity", _columnsRuleEntity,
            _foreignKeysRuleEntity, _indicesRuleEntity)
        val _existingRuleEntity: TableInfo = read(connection, "RuleEntity")
        // The comparison covers columns, foreign keys and indices. On a mismatch the method
        // returns failure with the expected and found layouts, and ContentExposureEntity is never
        // checked.
        if (!_infoRuleEntity.equals(_existingRuleEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RuleEntity(com.quatera.pokey.database.RuleEntity).
              | Expected:
              |""".trimMargin() + _infoRuleEntity + """
              |
              | Found:
              |""".trimMargin() + _existingRuleEntity)
        }
        val _columnsContentExposureEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentExposureEntity.put("appName", TableInfo.Column("appName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentExposureEntity.put("packageName", TableInfo.Column("packageName", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // type is key position 2, giving the composite key (packageName, type), the same key as
        // the CREATE statement.
        _columnsContentExposureEntity.put("type", TableInfo.Column("type", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentExposureEntity.put("rulesJson", TableInfo.Column("rulesJson", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentExposureEntity.put("localizationsJson",
            TableInfo.Column("localizationsJson", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentExposureEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentExposureEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentExposureEntity: TableInfo = TableInfo("ContentExposureEntity",
            _columnsContentExposureEntity, _foreignKeysContentExposureEntity,
            _indicesContentExposureEntity)
        val _existingContentExposureEntity: TableInfo = read(connection, "ContentExposureEntity")
        if (!_infoContentExposureEntity.equals(_existingContentExposureEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ContentExposureEntity(com.quatera.pokey.database.ContentExposureEntity).
              | Expected:
              |""".trimMargin() + _infoContentExposureEntity + """
              |
              | Found:
              |""".trimMargin() + _existingContentExposureEntity)
        }
        // Reached only when both tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Registers both tables so that writes to them notify observers. No shadow tables or views are
    // mapped.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RuleEntity",
        "ContentExposureEntity")
  }

  public override fun clearAllTables() {
    // false tells performClear there are no foreign keys to handle. Rows are deleted from both
    // tables, and the tables themselves remain.
    super.performClear(false, "RuleEntity", "ContentExposureEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO maps to the converter classes it needs. RulesDao's list is empty.
    _typeConvertersMap.put(RulesDao::class, RulesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContentExposureDao::class,
        ContentExposureDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // There are no auto migrations, so upgrades rely only on the manual migrations given to the
    // builder.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the cached instance, creating it on the first call.
   */
  public override fun ruleDao(): RulesDao = _rulesDao.value

  public override fun contentExposureDao(): ContentExposureDao = _contentExposureDao.value
}
