/*
 * Stores and loads rule rows in the RuleEntity table through Room's blocking connection helper,
 * one SQL statement per method. Writes go through two insert adapters that differ only in how they
 * handle a packageName that is already stored. On write, ruleData is serialized to JSON text by a
 * shared Converters instance and captureControlTree becomes 0 or 1; the two read methods reverse
 * both conversions. Every hand-built statement is closed in a finally block, so a failing bind or
 * step still releases it.
 */
package com.quatera.pokey.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.quatera.kenshilib.model.Rules

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REMOVAL")
public class RulesDao_Impl(
  __db: RoomDatabase,
) : RulesDao {
  /**
   * Database that every method runs its work against through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Abort-on-conflict adapter: packageName is the table's primary key, so inserting a packageName
   * that already exists throws instead of overwriting.
   */
  private val __insertAdapterOfRuleEntity: EntityInsertAdapter<RuleEntity>

  /**
   * Replace-on-conflict adapter: a row with the same packageName is deleted and the new row takes
   * its place.
   */
  private val __insertAdapterOfRuleEntity_1: EntityInsertAdapter<RuleEntity>

  /**
   * One Converters instance, shared by both adapters and both read methods, turns the rules list
   * into JSON text and back.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertAdapterOfRuleEntity = object : EntityInsertAdapter<RuleEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `RuleEntity` (`name`,`packageName`,`ruledata`,`unsuccessfulSessionCount`,`versionCode`,`captureControlTree`) VALUES (?,?,?,?,?,?)"

      // Binding indexes 1 to 6 follow the column order in createQuery. SQLite has no boolean type,
      // so captureControlTree is stored as 1 for true and 0 for false.
      protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.pkg)
        val _tmpRuleData: String = __converters.rulesListToJson(entity.ruleData)
        statement.bindText(3, _tmpRuleData)
        // The Int count is widened because bindLong is the integer binder used here.
        statement.bindLong(4, entity.unsuccessfulSessionCount.toLong())
        statement.bindLong(5, entity.versionCode)
        val _tmp: Int = if (entity.captureControlTree) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__insertAdapterOfRuleEntity_1 = object : EntityInsertAdapter<RuleEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RuleEntity` (`name`,`packageName`,`ruledata`,`unsuccessfulSessionCount`,`versionCode`,`captureControlTree`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.pkg)
        val _tmpRuleData: String = __converters.rulesListToJson(entity.ruleData)
        statement.bindText(3, _tmpRuleData)
        statement.bindLong(4, entity.unsuccessfulSessionCount.toLong())
        statement.bindLong(5, entity.versionCode)
        val _tmp: Int = if (entity.captureControlTree) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
  }

  /**
   * The call opens a writable connection inside a transaction. With the abort adapter, one
   * duplicate packageName makes the call throw, and earlier rows from the same call go back with
   * the transaction. An empty vararg inserts nothing.
   */
  public override fun insertAll(vararg rules: RuleEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRuleEntity.insert(_connection, rules)
    }
  }

  /**
   * Works as an upsert on packageName. The whole row is replaced, so the stored
   * unsuccessfulSessionCount and versionCode become the ones on the passed entity.
   */
  public override fun insertRule(rule: RuleEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRuleEntity_1.insert(_connection, rule)
    }
  }

  /**
   * The call opens a read-only connection without a transaction and returns an empty list when the
   * table has no rows.
   */
  public override fun getAll(): List<RuleEntity> {
    val _sql: String = "SELECT * FROM RuleEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, so the order of the
        // columns returned by SELECT * does not matter. A missing column throws.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPkg: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfRuleData: Int = getColumnIndexOrThrow(_stmt, "ruledata")
        val _columnIndexOfUnsuccessfulSessionCount: Int = getColumnIndexOrThrow(_stmt,
            "unsuccessfulSessionCount")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfCaptureControlTree: Int = getColumnIndexOrThrow(_stmt,
            "captureControlTree")
        val _result: MutableList<RuleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RuleEntity
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPkg: String
          _tmpPkg = _stmt.getText(_columnIndexOfPkg)
          val _tmpRuleData: List<Rules>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRuleData)
          _tmpRuleData = __converters.jsonToRulesList(_tmp)
          val _tmpUnsuccessfulSessionCount: Int
          // The INTEGER column is read as a 64-bit Long, and toInt keeps only its low 32 bits.
          _tmpUnsuccessfulSessionCount = _stmt.getLong(_columnIndexOfUnsuccessfulSessionCount).toInt()
          val _tmpVersionCode: Long
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode)
          val _tmpCaptureControlTree: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCaptureControlTree).toInt()
          // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
          _tmpCaptureControlTree = _tmp_1 != 0
          _item = RuleEntity(_tmpName,_tmpPkg,_tmpRuleData,_tmpUnsuccessfulSessionCount,_tmpVersionCode,_tmpCaptureControlTree)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * packageName is the primary key, so at most one row can match. The method returns null when no
   * row matches.
   */
  public override fun getByPkgName(pkgName: String): RuleEntity? {
    val _sql: String = "SELECT * FROM RuleEntity WHERE packageName = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pkgName)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPkg: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfRuleData: Int = getColumnIndexOrThrow(_stmt, "ruledata")
        val _columnIndexOfUnsuccessfulSessionCount: Int = getColumnIndexOrThrow(_stmt,
            "unsuccessfulSessionCount")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfCaptureControlTree: Int = getColumnIndexOrThrow(_stmt,
            "captureControlTree")
        val _result: RuleEntity?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPkg: String
          _tmpPkg = _stmt.getText(_columnIndexOfPkg)
          val _tmpRuleData: List<Rules>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRuleData)
          _tmpRuleData = __converters.jsonToRulesList(_tmp)
          val _tmpUnsuccessfulSessionCount: Int
          _tmpUnsuccessfulSessionCount = _stmt.getLong(_columnIndexOfUnsuccessfulSessionCount).toInt()
          val _tmpVersionCode: Long
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode)
          val _tmpCaptureControlTree: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCaptureControlTree).toInt()
          _tmpCaptureControlTree = _tmp_1 != 0
          _result = RuleEntity(_tmpName,_tmpPkg,_tmpRuleData,_tmpUnsuccessfulSessionCount,_tmpVersionCode,_tmpCaptureControlTree)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The call gives no feedback: deleting a packageName that has no row does nothing and raises no
   * error.
   */
  public override fun deleteByPkgName(pkgName: String) {
    val _sql: String = "DELETE FROM RuleEntity WHERE packageName = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pkgName)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every rule row but keeps the table.
   */
  public override fun deleteAllRules() {
    val _sql: String = "DELETE FROM RuleEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Index 1 binds the new count and index 2 binds the package, in the order of the placeholders in
   * the SQL. If no row matches, nothing is inserted and no error is raised.
   */
  public override fun updateUnsuccessfulSessionCount(pkgName: String, newCount: Int) {
    val _sql: String = "UPDATE RuleEntity SET unsuccessfulSessionCount=? WHERE packageName = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, newCount.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, pkgName)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like the count update. An unknown packageName changes nothing.
   */
  public override fun updateVersionCode(pkgName: String, newVersionCode: Long) {
    val _sql: String = "UPDATE RuleEntity SET versionCode=? WHERE packageName = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, newVersionCode)
        _argIndex = 2
        _stmt.bindText(_argIndex, pkgName)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because this class builds its own Converters rather than taking a
     * converter instance from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
