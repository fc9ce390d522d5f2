package com.torreno.pokey.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torreno.pokey.data.entity.event.EventEntity
import com.torreno.pokey.data.local.db.Constants

import io.reactivex.Flowable

@Dao
interface EventsDao {

    /**
     * REPLACE lets a reloaded event overwrite a stored row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAll(eventListEntity: List<EventEntity>)

    @Query("SELECT * from " + Constants.TABLE_NAME)
    fun getAll(): Flowable<List<EventEntity>>

    @Query("DELETE FROM " + Constants.TABLE_NAME)
    fun deleteAll()

    /**
     * Replaces all stored events with [eventList].
     */
    @Transaction
    fun updateTable(eventList: List<EventEntity>) {
        // Both steps run in one transaction, so readers of getAll never see the empty table
        // between delete and insert.
        deleteAll()
        addAll(eventList)
    }
}
