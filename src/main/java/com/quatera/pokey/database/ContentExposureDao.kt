package com.quatera.pokey.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ContentExposureDao {
    /**
     * A row with the same packageName is replaced whole, whatever its type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig(entity: ContentExposureEntity)

    /**
     * packageName is the primary key, so at most one row matches a package; the type filter
     * returns null when that row holds another type.
     */
    @Query("SELECT * FROM ContentExposureEntity WHERE packageName = :packageName and type = :type LIMIT 1")
    fun getConfigByPackageNameAndType(packageName: String, type: String): ContentExposureEntity?

    @Query("DELETE FROM ContentExposureEntity WHERE type = :type")
    fun deleteConfigsByType(type: String)

    @Query("DELETE FROM ContentExposureEntity")
    fun deleteAllConfigs()
}
