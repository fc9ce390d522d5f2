/*
 * Loads the feedback for one incentive one page at a time, and picks a list or empty view from
 * precomputed stats. Callers must set incentiveID before getFeedbackList and feedbackStats before
 * initView, since both are lateinit. Each successful load posts that page's items to feedbackList
 * and advances page.
 */
package com.torreno.pokey.presentation.viewmodels.incentives

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackListUseCase
import com.torreno.pokey.presentation.model.feedbacks.Feedback
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.FeedbackListState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FeedbackListViewModel @Inject constructor(private val getFeedbackListUseCase: GetFeedbackListUseCase) : CommonViewModel() {

    lateinit var incentiveID: String
    var page = 0
    var feedbackList: MutableLiveData<List<Feedback>> = MutableLiveData()
    var justFirstPage: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    val state = MutableLiveData<FeedbackListState>()
    lateinit var feedbackStats: FeedbackStats

    fun initView() {
        // A count of zero or less shows the empty state. For example, totalRates 8 with
        // justFirstPage true posts ShowFeedbackList(true), while 3 posts ShowFeedbackList(false).
        if (feedbackStats.totalRates > 0) {
            state.postValue(FeedbackListState.ShowFeedbackList(feedbackStats.totalRates > 5 && justFirstPage))
        } else {
            state.postValue(FeedbackListState.EmptyFeedbackList)
        }
    }

    fun getFeedbackList() = compositeDisposable.add(getFeedbackListUseCase.get(incentiveID, page)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                feedbackList.postValue(it)
                // page starts at 0 and advances only on success, so a failed call asks for the
                // same page again next time.
                page++
            }, {
                handleError(it)
            }))

    override fun onCleared() {
        // After dispose the composite disposes anything added later, so the clear that follows
        // finds nothing left.
        compositeDisposable.dispose()
        compositeDisposable.clear()
        super.onCleared()
    }

}
