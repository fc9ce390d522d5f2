/*
 * Keeps the panelist row in the panelist table. getPanelist streams one row as a Flowable, which
 * Room does not emit while the table is empty.
 */
package com.torreno.pokey.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torreno.pokey.data.entity.panelist.PanelistEntity
import com.torreno.pokey.data.local.db.Constants

import io.reactivex.Flowable

@Dao
interface PanelistDao {

    /**
     * Returns the inserted row id; REPLACE first deletes any row with a clashing key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(panelistEntity: PanelistEntity): Long

    /**
     * Query for get the panelist info.
     */
    @Query("SELECT * from " + Constants.TABLE_NAME)
    fun getPanelist(): Flowable<PanelistEntity>

    @Query("DELETE FROM " + Constants.TABLE_NAME)
    fun deleteAll()
}
