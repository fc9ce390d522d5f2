/*
 * Reads and writes the banner table. add replaces any row with the same primary key, getAll
 * streams every row as a Flowable that Room re-emits after the table changes, and the deletes
 * clear all rows or the row with one id.
 */
package com.torreno.pokey.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torreno.pokey.data.entity.BannerEntity
import com.torreno.pokey.data.local.db.Constants

import io.reactivex.Flowable

@Dao
interface BannerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(bannerEntity: BannerEntity)

    @Query("SELECT * from " + Constants.BANNER_TABLE_NAME)
    fun getAll(): Flowable<List<BannerEntity>>

    @Query("DELETE FROM " + Constants.BANNER_TABLE_NAME)
    fun deleteAll()

    @Query("DELETE FROM " + Constants.BANNER_TABLE_NAME + " WHERE id = :id")
    fun deleteById(id: String)

}
