/*
 * Runs a text search over incentives and shows either the matching items or an empty state on a
 * ResultView. It logs an analytics event for whichever outcome occurs. The query string is passed
 * straight to the search use case, and onDestroy disposes it.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.presenters.GetQueryPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView

class GetQueryPresenterImpl(val view: ResultView,
                            private val searchIncentivesUseCase: UseCase<List<IncentiveItem>, String>,
                            private val trackEventUseCase: TrackEventUseCase) : GetQueryPresenter {

    /**
     * A new empty list is returned on every call.
     */
    override fun getCategories(): ArrayList<Category>  = arrayListOf()

    override fun loadQuery(query: String) {
        searchIncentivesUseCase.execute(object : CallbackWrapper<List<IncentiveItem>>(view){
            override fun onSuccess(t: List<IncentiveItem>) {
                (view as ResultView).setResultAmount(t.size)
                // Besides a zero-size list, a null list would also take the empty path, but
                // setResultAmount has already read t.size before this check.
                if (t.isNullOrEmpty()) showEmptyResult()
                else showResults(t, query)

            }

        }, query)
    }

    /**
     * query is nullable here, so the searchTerm entry may be null, although loadQuery always
     * passes a non-null String.
     */
    private fun showResults(incentiveList: List<IncentiveItem>,query: String?) {
        view.showResultView()
        view.loadGiftItemsSuccess(incentiveList)
        view.filtersEnable()
        view.showResultAmountView()
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params
                .forTrackEvent("searchWithResultsView", Bundle().apply {
                    putString("searchTerm", query)
                }))
    }

    private fun showEmptyResult() {
        view.showEmptyView()
        view.hideResultView()
        view.hideResultAmountView()
        // Only the empty path hides the filter options, and showResults does not show them again.
        view.hideFilterOptions()
        // This event is sent with a null bundle, so it carries no search term.
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("searchWithoutResultsView", null))
    }

    override fun onDestroy() {
        searchIncentivesUseCase.dispose()
    }
}
