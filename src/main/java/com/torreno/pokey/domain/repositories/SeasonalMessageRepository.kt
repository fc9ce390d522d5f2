/*
 * Declares how a shop's seasonal messages are fetched as an Observable list of strings.
 */
package com.torreno.pokey.domain.repositories

import io.reactivex.Observable

interface SeasonalMessageRepository {
    fun getAll(shop: String): Observable<List<String>>
}
