/*
 * Contract for the screen that filters and sorts incentive items. It holds a mutable filter,
 * applies or resets it against an original item list, sorts, tracks price bounds and loads items
 * by category.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.presentation.model.incentive.IncentiveFilter
import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface FilterResultPresenter {

    /**
     * Both reset and apply receive the unfiltered source list together with the filter.
     */
    fun resetFilters(
        incentiveFilter: IncentiveFilter,
        originalIncentiveList: List<IncentiveItem>
    )

    /**
     * A var property, so every implementation must store the current filter and let callers
     * replace it.
     */
    var incentiveFilter: IncentiveFilter

    fun initView(activityTitle: String)

    fun applyAdvancedFilters(
        incentiveFilter: IncentiveFilter,
        originalIncentiveList: List<IncentiveItem>
    )

    /**
     * Takes a list, whereas the two Korus sorts take no arguments and so act on state the
     * implementation already holds.
     */
    fun sortByDefault(incentiveFilter: List<IncentiveItem>)

    fun sortByKorusAsc()

    fun sortByKorusDesc()

    fun loadActionBarInfo(activityTitle: String, forceRefresh: Boolean)

    fun incentiveItemSelected(incentiveItem: IncentiveItem)

    fun calculateMaxAndMinPrice(giftsList: List<IncentiveItem>)

    fun onDestroy()

    /**
     * Price bounds are passed as Strings, so implementations handle any numeric parsing.
     */
    fun setMaxPricePossible(max: String)

    fun setMinPricePossible(min: String)

    fun loadGiftItemsByCategoryId(id: String)

    fun onStop()

    fun trackIncentiveItemSelected(eventName: String, incentiveItem: IncentiveItem)
}
