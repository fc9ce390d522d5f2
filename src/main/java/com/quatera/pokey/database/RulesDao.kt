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
     * Declared non-null, yet no row may match; the missing-row case is not expressed in the type.
     */
    @Query("SELECT * FROM RuleEntity WHERE pkg = :pkgName")
    fun getByPkgName(pkgName: String): RuleEntity

    /**
     * Rows whose pkg already exists are replaced whole, resetting every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg ruleData: RuleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRule(ruleData: RuleEntity)

    @Query("DELETE FROM RuleEntity")
    fun deleteAllRules()

    /**
     * Matches nothing when pkg is absent; no row is created.
     */
    @Query("UPDATE RuleEntity SET unsuccessfulSessionCount = :newCount WHERE pkg = :pkgName ")
    fun updateUnsuccessfulSessionCount(pkgName: String, newCount: Int)

    @Query("DELETE FROM RuleEntity WHERE pkg = :pkgName")
    fun deleteByPkgName(pkgName: String)

    /**
     * Like the count update, this changes no row when pkg is absent.
     */
    @Query("UPDATE RuleEntity SET versionCode = :newVersionCode WHERE pkg = :pkgName ")
    fun updateVersionCode(pkgName: String, newVersionCode: Long)
}
