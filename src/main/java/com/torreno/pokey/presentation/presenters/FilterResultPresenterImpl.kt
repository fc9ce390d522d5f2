/*
 * Drives a screen of incentive results. It loads the logged-in panelist's points for the toolbar,
 * fetches the items of a category, and reruns an advanced-filter use case whenever sorting,
 * filtering or a reset is requested. One IncentiveFilter is kept as state: the sort and price
 * setters change it in place, applyAdvancedFilters and resetFilters replace it, and sortByDefault
 * sends the stored one. Each filter path first shows progress and disables the filters, then its
 * success callback re-enables them and picks the list or the empty view by result size.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.presenters.FilterResultPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId
import com.torreno.pokey.presentation.model.incentive.IncentiveFilter
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView

/**
 * Each use case callback is a CallbackWrapper built around the same view, and only onSuccess is
 * overridden here.
 */
class FilterResultPresenterImpl(private val view: ResultView,
                                private val getItemsByCategoryId: UseCase<List<IncentiveItem>, GetItemsByCategoryId.Params>,
                                private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
                                private val applyAdvancedFilterUseCase: UseCase<List<IncentiveItem>, ApplyAdvancedFilterUseCase.Params>,
                                private val trackEventUseCase: TrackEventUseCase) : FilterResultPresenter {
    /**
     * Shared filter state. Sort methods, price setters and the panelist callback write into
     * whichever instance is stored at the time, so a replacement by applyAdvancedFilters or
     * resetFilters drops earlier in-place changes unless the caller carried them over.
     */
    override var incentiveFilter = IncentiveFilter()


    override fun initView(activityTitle: String) {
        view.initToolbar()
        // The first load passes forceRefresh false to the panelist use case.
        loadActionBarInfo(activityTitle, false)
    }

    /**
     * This only records orderType on the stored filter. The list is reordered only when that
     * filter is next sent to applyAdvancedFilterUseCase.
     */
    override fun sortByKorusAsc() {
        incentiveFilter.orderType = 2
    }

    /**
     * Same as sortByKorusAsc but with a different orderType value.
     */
    override fun sortByKorusDesc() {
        incentiveFilter.orderType = 1
    }

    override fun loadActionBarInfo(activityTitle: String, forceRefresh: Boolean) {
        view.setActivityTitle(activityTitle)
        // The title is set at once, but the recycler view is set up only after the panelist
        // arrives, so nothing is initialised if the lookup never succeeds.
        getLoggedInPanelistUseCase.execute(object : CallbackWrapper<PanelistUi>(view) {
            override fun onSuccess(panelist: PanelistUi) {
                val resultView = view as ResultView
                resultView.initRecyclerView()
                resultView.setKorusAmount(panelist.points)
                // Stores the points on the current filter, so a later sortByDefault sends them
                // along to the filter use case.
                incentiveFilter.panelistKorus = panelist.points
            }
        }, GetLoggedInPanelistUseCase.Params.forLoggedUser(forceRefresh))
    }

    override fun loadGiftItemsByCategoryId(categoryId: String) {
        // On an empty result the filters stay disabled, because filtersEnable is called only in
        // the non-empty branch.
        view.filtersDisable()
        getItemsByCategoryId.execute(object : CallbackWrapper<List<IncentiveItem>>(view) {

            override fun onSuccess(giftsList: List<IncentiveItem>) {
                val resultView = view as ResultView
                resultView.setResultAmount(giftsList.size)
                // The also block runs after showEmptyView and hides both the list and the result
                // count.
                if (giftsList.isEmpty()) resultView.showEmptyView()
                        .also {
                            resultView.hideResultView()
                            resultView.hideResultAmountView()
                        }
                else {
                    resultView.showResultView()
                    resultView.loadGiftItemsSuccess(giftsList)
                    resultView.filtersEnable()
                    resultView.showResultAmountView()
                }

            }

        }, GetItemsByCategoryId.Params.forGetItemsByCategoryId(categoryId))
    }

    /**
     * Min and max are reported to the view each time they improve, not only once at the end. For
     * points 50, 20, 80 the view gets min 50 then 20, and max 50 then 80. An empty list makes no
     * view calls. Points of 999999 or more never lower min.
     */
    override fun calculateMaxAndMinPrice(giftsList: List<IncentiveItem>) {
        var min = 999999
        var max = -1
        giftsList.forEach {
            if (it.points < min) {
                min = it.points
                view.setMinPricePossible(min)
            }
            if (it.points > max) {
                max = it.points
                view.setMaxPricePossible(max)
            }

        }
    }

    override fun applyAdvancedFilters(incentiveFilter: IncentiveFilter, originalIncentiveList: List<IncentiveItem>) {
        // The passed filter becomes the stored state before the request starts, so sort and price
        // changes made afterwards apply to it.
        this.incentiveFilter = incentiveFilter

        view.showProgress()
        view.filtersDisable()
        applyAdvancedFilterUseCase.execute(object : CallbackWrapper<List<IncentiveItem>>(view) {
            override fun onSuccess(t: List<IncentiveItem>) {
                val resultView = view as ResultView
                resultView.setResultAmount(t.size)
                resultView.filtersEnable()
                if (t.isEmpty()) resultView.showEmptyView().also {
                    resultView.hideResultView()
                    resultView.hideResultAmountView()
                }
                else {
                    resultView.hideEmptyView()
                    resultView.showFilteredList(t)
                    resultView.showResultView()
                    resultView.showResultAmountView()
                }
                // Inside the callback, incentiveFilter is the parameter, which is the same object
                // just stored. The active-filter indicator shows whenever it differs from its
                // default state.
                if (!incentiveFilter.isAdvancedFilterByDefault()) resultView.showFilterActiveView()
                else resultView.hideFilterActiveView()
            }
        }, ApplyAdvancedFilterUseCase.Params.forApplyAdvancedFilter(incentiveFilter, originalIncentiveList))
    }

    override fun sortByDefault(originalIncentiveList: List<IncentiveItem>) {
        // The order is reset on the stored filter, and that same filter, with its other criteria
        // kept, is resubmitted with the original list.
        incentiveFilter.orderType = 0
        this.incentiveFilter = incentiveFilter
        view.showProgress()
        view.filtersDisable()

        applyAdvancedFilterUseCase.execute(object : CallbackWrapper<List<IncentiveItem>>(view) {
            override fun onSuccess(t: List<IncentiveItem>) {
                val resultView = view as ResultView
                resultView.setResultAmount(t.size)
                resultView.filtersEnable()
                if (t.isEmpty()) resultView.showEmptyView().also {
                    resultView.hideResultView()
                    resultView.hideResultAmountView()
                }
                else {
                    resultView.hideEmptyView()
                    resultView.showFilteredList(t)
                    resultView.showResultView()
                    resultView.showResultAmountView()
                }
                if (!incentiveFilter.isAdvancedFilterByDefault()) resultView.showFilterActiveView()
                else resultView.hideFilterActiveView()
            }
        }, ApplyAdvancedFilterUseCase.Params.forApplyAdvancedFilter(incentiveFilter, originalIncentiveList))
    }

    override fun resetFilters(incentiveFilter: IncentiveFilter, originalIncentiveList: List<IncentiveItem>) {
        this.incentiveFilter = incentiveFilter
        view.showProgress()
        view.filtersDisable()
        applyAdvancedFilterUseCase.execute(object : CallbackWrapper<List<IncentiveItem>>(view) {
            override fun onSuccess(t: List<IncentiveItem>) {
                val resultView = view as ResultView
                resultView.setResultAmount(t.size)
                // After a reset the active-filter indicator is hidden without checking the filter,
                // unlike the other two filter paths.
                resultView.hideFilterActiveView()
                resultView.filtersEnable()
                if (t.isEmpty()) resultView.showEmptyView().also {
                    resultView.hideResultView()
                    resultView.hideResultAmountView()
                }
                else {
                    resultView.hideEmptyView()
                    resultView.showFilteredList(t)
                    resultView.showResultView()
                    resultView.showResultAmountView()
                }
            }
        }, ApplyAdvancedFilterUseCase.Params.forApplyAdvancedFilter(incentiveFilter, originalIncentiveList))
    }

    override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
        view.openIncentiveDetail(incentiveItem)
    }

    override fun trackIncentiveItemSelected(eventName: String, incentiveItem: IncentiveItem) {
        // The event bundle carries only the item id, under the key item_id.
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent(eventName, Bundle().apply { putString("item_id", incentiveItem.id) }))
    }

    /**
     * The value is stored on the filter as a String, while calculateMaxAndMinPrice sends Ints
     * straight to the view.
     */
    override fun setMinPricePossible(min: String) {
        incentiveFilter.minKorusPossible = min
    }

    override fun setMaxPricePossible(max: String) {
        incentiveFilter.maxKorusPossible = max
    }


    /**
     * trackEventUseCase is not disposed here or cleared in onStop.
     */
    override fun onDestroy() {
        getItemsByCategoryId.dispose()
        getLoggedInPanelistUseCase.dispose()
        applyAdvancedFilterUseCase.dispose()
    }

    override fun onStop() {
        getItemsByCategoryId.clear()
        getLoggedInPanelistUseCase.clear()
        applyAdvancedFilterUseCase.clear()
    }
}
