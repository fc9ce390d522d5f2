/*
 * Closed set of states a search screen's view model can emit, covering loading, history, results,
 * errors and opening a detail, so an exhaustive when can cover every case.
 */
package com.torreno.pokey.presentation.viewmodels.states

import com.torreno.pokey.presentation.model.incentive.IncentiveItem

sealed class SearchViewState {
    object Loading : SearchViewState()

    object EmptyResult : SearchViewState()

    object HistoryView : SearchViewState()

    data class Success(val list: List<IncentiveItem>) : SearchViewState()

    data class OpenSearchResultLoaded(val query: String, val incentiveItemList: List<IncentiveItem>) : SearchViewState()

    data class OpenSearchResult(val query: String) : SearchViewState()

    data class Error(val throwable: Throwable) : SearchViewState()

    /**
     * The item is nullable, so whoever opens the detail must handle a missing item.
     */
    data class OpenIncentiveDetail(val incentiveItem: IncentiveItem?) : SearchViewState()
}
