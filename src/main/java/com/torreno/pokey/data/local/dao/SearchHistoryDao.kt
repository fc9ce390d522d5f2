package com.torreno.pokey.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torreno.pokey.data.entity.SearchHistoryEntity
import com.torreno.pokey.data.local.db.Constants

import io.reactivex.Flowable

/**
 * Nothing here trims the history, so it grows until deleteAll is called.
 */
@Dao
interface SearchHistoryDao {

    /**
     * The query is the key, so searching the same text again only moves its date forward.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(searchHistoryEntity: SearchHistoryEntity): Long

    /**
     * Newest search first.
     */
    @Query("SELECT * FROM " + Constants.SEARCH_HISTORY_TABLE_NAME + " ORDER BY insertDate DESC")
    fun getAll(): Flowable<List<SearchHistoryEntity>>

    /**
     * After this, subscribers of getAll receive an empty list.
     */
    @Query("DELETE FROM " + Constants.SEARCH_HISTORY_TABLE_NAME)
    fun deleteAll()
}
