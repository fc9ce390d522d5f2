/*
 * Search screen contract with paired show and hide calls for the timeout, empty result, history
 * and new result views. It also opens the detail of a possibly null item and clears the search
 * history.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.incentive.IncentiveItem

interface SearchView : BaseView {
    fun hideTimeOutView()
    fun hideEmptyResultView()
    fun hideHistoryView()
    fun hideNewResultView()
    fun initView()
    fun openIncentiveDetailActivity(incentiveItem: IncentiveItem?)
    fun showTimeOutView()
    fun showEmptyResultView()
    fun showHistoryView()
    fun showNewResultView()
    fun clearSearchHistory()
}
