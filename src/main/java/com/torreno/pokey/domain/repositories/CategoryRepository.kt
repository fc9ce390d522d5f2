/*
 * Declares category lookups for a shop and locale: all categories, those of one type, or just the
 * ID of the category for a type.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.Category
import io.reactivex.Observable

interface CategoryRepository {
    fun getAllCategories(shop: String, locale: String, isExpanded: Boolean): Observable<List<Category>>
    fun getCategoriesByType(type: String, shop :String, locale: String, isExpanded: Boolean): Observable<List<Category>>
    /**
     * The parameter order differs from getCategoriesByType: type comes last here, so positional
     * calls must not be swapped.
     */
    fun getCategoryIdByType(shop: String, locale: String, isExpanded: Boolean, type: String):Observable<String>
}
