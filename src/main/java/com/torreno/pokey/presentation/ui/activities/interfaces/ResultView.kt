/*
 * Result list screen contract that is also an item-selection view and a base view. It covers the
 * result and empty views, the possible price range, filter enabling and visibility, and three sort
 * orders. It also handles toolbar and recycler setup, the result count and Korus amount, and
 * showing a filtered list, loaded gift items or an item's detail.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface ResultView :IncentiveItemView, BaseView {
    fun hideResultView()
    fun showResultView()
    fun showEmptyView()
    fun hideEmptyView()
    fun setMinPricePossible(minimumPrice: Int)
    fun setMaxPricePossible(maximumPrice: Int)
    fun openUserHistoryActivity()
    fun filtersDisable()
    fun filtersEnable()
    fun initToolbar()
    fun initRecyclerView()
    fun showResultAmountView()
    fun hideResultAmountView()
    fun setResultAmount(amount: Int)
    fun setKorusAmount(korusAmount: String?)
    fun setActivityTitle(title: String)
    fun setOrderByDefault()
    fun setOrderByKorusLessToMore()
    fun setOrderByKorusMoreToLess()
    fun hideFilterOptions()
    fun clickSort()
    fun hideFilterActiveView()
    fun showFilterActiveView()
    fun showFilteredList(filterList: List<IncentiveItem>)
    fun loadGiftItemsSuccess(giftItemList: List<IncentiveItem>?)
    fun openIncentiveDetail(incentiveItem: IncentiveItem)

}
