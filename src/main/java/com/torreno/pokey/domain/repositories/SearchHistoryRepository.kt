package com.torreno.pokey.domain.repositories

import io.reactivex.Flowable

/**
 * Search queries the panelist typed, kept locally.
 */
interface SearchHistoryRepository {
    fun add(query: String)
    /**
     * getAll emits the stored queries as one whole list per emission.
     */
    fun getAll(): Flowable<List<String>>
    fun deleteAll()
}
