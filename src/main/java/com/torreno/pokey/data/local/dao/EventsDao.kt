package com.torreno.pokey.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torreno.pokey.data.entity.event.EventEntity

import io.reactivex.Flowable

@Dao
interface EventsDao {

    /**
     * IGNORE skips an event whose id is already stored; an id of 0 gets a new one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addAll(eventListEntity: List<EventEntity>)

    @Query("SELECT * FROM events order by date desc")
    fun getAll(): Flowable<List<EventEntity>>

    @Query("DELETE FROM events")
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
