/*
 * Declares address-form data for a shop and locale: the country Schema list, the top-level
 * regions, and the sub-regions under a given region.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.shippingcontact.Region
import com.torreno.pokey.domain.model.shippingcontact.Schema
import io.reactivex.Flowable

interface CountryRepository {
    fun getCountrySchema(shop: String, locale: String): Flowable<List<Schema>>
    fun getRegions(shop: String, locale: String): Flowable<List<Region>>
    /**
     * The sub-region lookup needs the parent region's ID and its level, passed as a String, and
     * takes locale last.
     */
    fun getSubRegions(shop: String, regionId: String, parentLevel: String, locale: String): Flowable<List<Region>>
}
