/*
 * Contract for the gifts screen: loading featured items, banners and categories, and handling
 * category, item and banner selection.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface GiftsPresenter {
    fun loadFeatured()
    fun loadBannerProposal()
    fun selectCategory(category: Category)
    fun loadCategories()
    fun selectIncentiveItem(incentiveItem: IncentiveItem)
    fun onDestroyView()
    fun onDestroy()
    fun bannerItemSelected(bannerId: String)
}
