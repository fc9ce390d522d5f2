package com.quatera.pokey.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ContentExposureDao {
    /**
     * A row with the same packageName and type is replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig(entity: ContentExposureEntity)

    /**
     * packageName and type form the primary key, so at most one row matches; null when none
     * does.
     */
    @Query("SELECT * FROM ContentExposureEntity WHERE packageName = :packageName and type = :type LIMIT 1")
    fun getConfigByPackageNameAndType(packageName: String, type: String): ContentExposureEntity?

    @Query("DELETE FROM ContentExposureEntity WHERE type = :type")
    fun deleteConfigsByType(type: String)

    @Query("DELETE FROM ContentExposureEntity")
    fun deleteAllConfigs()
}
