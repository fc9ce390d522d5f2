/*
 * Room queries on the RuleEntity table, keyed by packageName. They read one or all rows, insert
 * with abort or replace on a duplicate key, delete rows, and update single columns.
 */
package com.quatera.pokey.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RulesDao {
    @Query("SELECT * FROM RuleEntity")
    fun getAll(): List<RuleEntity>

    /**
     * Null when no row matches.
     */
    @Query("SELECT * FROM RuleEntity WHERE packageName = :pkgName LIMIT 1")
    fun getByPkgName(pkgName: String): RuleEntity?

    /**
     * A row whose pkg already exists aborts the whole insert.
     */
    @Insert
    fun insertAll(vararg ruleData: RuleEntity)

    /**
     * A row with the same packageName is replaced whole, including unsuccessfulSessionCount and
     * versionCode.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRule(ruleData: RuleEntity)

    @Query("DELETE FROM RuleEntity")
    fun deleteAllRules()

    /**
     * Only this column changes. If no row matches pkgName, nothing is updated and no error is
     * raised.
     */
    @Query("UPDATE RuleEntity SET unsuccessfulSessionCount = :newCount WHERE packageName = :pkgName ")
    fun updateUnsuccessfulSessionCount(pkgName: String, newCount: Int)

    @Query("DELETE FROM RuleEntity WHERE packageName = :pkgName")
    fun deleteByPkgName(pkgName: String)

    @Query("UPDATE RuleEntity SET versionCode = :newVersionCode WHERE packageName = :pkgName ")
    fun updateVersionCode(pkgName: String, newVersionCode: Long)
}
