/*
 * Declares how the shop list is fetched as an Observable of ShopEntity.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.data.entity.ShopEntity
import io.reactivex.Observable

interface ShopRepository {
    fun getShops(): Observable<List<ShopEntity>>
}
