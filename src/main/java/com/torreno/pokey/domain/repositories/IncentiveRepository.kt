/*
 * Declares the read operations on a shop's incentive catalogue; every call is scoped by shop and
 * language, and the featured, category-list and search queries also take an isExpanded flag.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.Category
import com.torreno.pokey.domain.model.incentive.IncentiveItem
import com.torreno.pokey.domain.model.incentive.detail.IncentiveItemDetail
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Incentive items of a shop: featured, by category, by search query, and one item's detail.
 */
interface IncentiveRepository {
    fun getFeaturedItems(shop: String, lang: String, isExpanded: Boolean): Observable<List<IncentiveItem>>
    fun getAllCategories(shop: String, lang: String, isExpanded: Boolean): Observable<List<Category>>
    fun getIncentivesByCategoryId(categoryId: String, shop: String, lang: String): Observable<List<IncentiveItem>>
    fun getSearchIncentiveItems(searchQuery: String, shop: String, lang: String, isExpanded: Boolean): Observable<List<IncentiveItem>>
    /**
     * Unlike the list queries, one item's detail comes back as a Flowable rather than an
     * Observable.
     */
    fun getIncentiveDetail(incentiveId: String, shop: String, lang: String): Flowable<IncentiveItemDetail>
}
