/*
 * Implements the DAO over a Room database. Each method runs its SQL through performBlocking on a
 * connection from __db, binds parameters by position and closes each prepared statement in a
 * finally block. The reads run read-only and the inserts and deletes run in a transaction. The
 * list and map fields go through one private Converters instance: the insert adapter writes them
 * as JSON text, and the row mapping parses them back.
 */
package com.quatera.pokey.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.quatera.kenshilib.model.ContentExposureRule

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ContentExposureDao_Impl(
  __db: RoomDatabase,
) : ContentExposureDao {
  private val __db: RoomDatabase

  /**
   * This one instance serves both bind and the row mapping, so its JSON format decides what the
   * rulesJson and localizationsJson columns hold.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfContentExposureEntity: EntityInsertAdapter<ContentExposureEntity>
  init {
    this.__db = __db
    // The adapter is built once per DAO and reused for every insertConfig call.
    this.__insertAdapterOfContentExposureEntity = object : EntityInsertAdapter<ContentExposureEntity>() {
      // REPLACE deletes any row with the same packageName and type before inserting, so each
      // package keeps one row per type.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ContentExposureEntity` (`appName`,`packageName`,`type`,`rulesJson`,`localizationsJson`) VALUES (?,?,?,?,?)"

      // Positions 1 to 5 follow the column order in createQuery, so any change to that column list
      // must shift these indexes. Rules and localizations are stored as JSON text.
      protected override fun bind(statement: SQLiteStatement, entity: ContentExposureEntity) {
        statement.bindText(1, entity.appName)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.type)
        statement.bindText(4, __converters.contentExposureRuleListToJson(entity.rules))
        statement.bindText(5, __converters.localizationsToJson(entity.localizations))
      }
    }
  }

  public override fun insertConfig(entity: ContentExposureEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfContentExposureEntity.insert(_connection, entity)
  }

  public override fun getConfigByPackageNameAndType(packageName: String, type: String): ContentExposureEntity? {
    val _sql: String = "SELECT * FROM ContentExposureEntity WHERE packageName = ? and type = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageName)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // Columns are found by name in the statement's result, so the column order of SELECT *
        // does not matter. A missing column throws.
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "appName")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRulesJson: Int = getColumnIndexOrThrow(_stmt, "rulesJson")
        val _columnIndexOfLocalizationsJson: Int = getColumnIndexOrThrow(_stmt, "localizationsJson")
        val _result: ContentExposureEntity?
        if (_stmt.step()) {
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpRules: List<ContentExposureRule>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRulesJson)
          // If the converter returns null, error throws IllegalStateException instead of building
          // an entity with a null list.
          val _tmp_1: List<ContentExposureRule>? = __converters.jsonToContentExposureRuleList(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.quatera.kenshilib.model.ContentExposureRule>', but it was NULL.")
          } else {
            _tmpRules = _tmp_1
          }
          val _tmpLocalizations: Map<String, Map<String, String>>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfLocalizationsJson)
          // Same rule as for rules: a null map from the converter makes the read fail.
          val _tmp_3: Map<String, Map<String, String>>? = __converters.jsonToLocalizations(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>', but it was NULL.")
          } else {
            _tmpLocalizations = _tmp_3
          }
          _result = ContentExposureEntity(
            appName = _tmpAppName,
            packageName = _tmpPackageName,
            type = _tmpType,
            rules = _tmpRules,
            localizations = _tmpLocalizations,
          )
        } else {
          // No row with this packageName and type gives null.
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when error throws during mapping.
        _stmt.close()
      }
    }
  }

  /**
   * Every row of the given type is removed, for all packages. No match is not an error.
   */
  public override fun deleteConfigsByType(type: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ContentExposureEntity WHERE type = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, type)
      // One step runs the whole delete.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteAllConfigs(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ContentExposureEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converter classes are requested from outside, because this class creates its own
     * Converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
