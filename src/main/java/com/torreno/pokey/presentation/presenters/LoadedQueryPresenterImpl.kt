/*
 * Shows search results that were already loaded. loadList reports the count to the view, then
 * switches the view to either the result state or the empty state, and each state sends its own
 * tracking event. Only the result state stores the list and attaches the query as searchTerm.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase.Params
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView

class LoadedQueryPresenterImpl(
    private val view: ResultView,
    private val trackEventUseCase: TrackEventUseCase
) : LoadedQueryPresenter {

    private var incentiveItemList: List<IncentiveItem>? = null

    override fun getCategories(): ArrayList<Category>
        = ArrayList()

    override fun loadList(loadedGiftList: List<IncentiveItem>, query: String) {
        val size = loadedGiftList!!.size
        view.setResultAmount(size)
        // The count is set before the branch, so an empty search still shows 0. It then hides the
        // results, count and filters, and its event carries no search term.
        if (loadedGiftList.isEmpty()) showEmptyResult()
        else showResults(loadedGiftList, query)
    }

    private fun showResults(loadedGiftList: List<IncentiveItem>, query: String) {
        this.incentiveItemList = loadedGiftList
        view.showResultView()
        view.loadGiftItemsSuccess(loadedGiftList)
        view.filtersEnable()
        view.showResultAmountView()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("searchWithResultsView", Bundle().apply {
            putString("searchTerm", query)
        }))
    }

    private fun showEmptyResult() {
        view.showEmptyView()
        view.hideResultView()
        view.hideResultAmountView()
        view.hideFilterOptions()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("searchWithoutResultsView", null))
    }
}
