/*
 * Contract for showing query results that were already loaded, together with their categories.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface LoadedQueryPresenter{
    fun loadList(loadedGiftList: List<IncentiveItem>, query: String)
    fun getCategories(): ArrayList<Category>
}
