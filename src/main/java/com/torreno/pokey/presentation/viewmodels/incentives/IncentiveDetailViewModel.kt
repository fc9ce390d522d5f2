/*
 * Drives an incentive detail screen. getPanelist stores the logged-in panelist and then calls
 * getItemDetail, which loads the detail, logs a view event and posts a success state for the
 * detail subtype. getFeedbackStats, clickFullDescription and clickMoreInfo read incentiveDetail,
 * so they must run only after a detail has loaded. shareIncentive reads incentiveItem, which
 * getItemDetail sets. Results arrive on io threads and reach the view through postValue, and
 * failures go through handleError or an error state.
 */
package com.torreno.pokey.presentation.viewmodels.incentives

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.ShareIncentiveUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackStatsUseCase
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase
import com.torreno.pokey.domain.usecases.sanctions.GetSeasonalMessagesUseCase
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.model.incentive.detail.DonationObjectiveKt
import com.torreno.pokey.presentation.model.incentive.detail.DonationUnitKt
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveItemTabUI
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.IncentiveDetailState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

class IncentiveDetailViewModel @Inject constructor(
    private val getIncentiveDetailUseCase: GetIncentiveDetailUseCase,
    private val getFeedbackStatsUseCase: GetFeedbackStatsUseCase,
    private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
    private val shareIncentiveUseCase: ShareIncentiveUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val getSeasonalMessagesUseCase: GetSeasonalMessagesUseCase
) : CommonViewModel() {

    /**
     * Collects the detail, stats and share subscriptions so that onCleared can end them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * These lateinit fields are filled by the loaders, and reading one before it is set throws.
     */
    lateinit var incentiveDetail: IncentiveDetail
    lateinit var panelist: PanelistUi
    lateinit var incentiveItem: IncentiveItem
    val state = MutableLiveData<IncentiveDetailState>()
    lateinit var feedbackStats: FeedbackStats

    fun getItemDetail(incentiveItem: IncentiveItem) {
        // Stored before the request, so shareIncentive can use it even if the detail load fails.
        this.incentiveItem = incentiveItem
        state.postValue(IncentiveDetailState.Loading)
        compositeDisposable.add(
            getIncentiveDetailUseCase.get(incentiveItem.id).subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe({
                // Assigned first, so the tracking bundle and any later click handler read this
                // detail.
                incentiveDetail = it
                trackEventUseCase.trackEventWithGeneric(
                    TrackEventUseCase.Params.forTrackEvent("incentiveDetailView", Bundle().apply {
                        // The runtime class name is used, so a gift detail is logged as
                        // GiftDetailKt.
                        putString("item_type", incentiveDetail.javaClass.simpleName)
                        putString("item_id", incentiveDetail.id)
                    })
                )
                // The when has no else branch: any other subtype is only tracked and posts no
                // state.
                when (it) {
                    is DonationUnitKt -> state.postValue(IncentiveDetailState.UnitDonationSuccess(it))
                    is DonationObjectiveKt -> state.postValue(
                        IncentiveDetailState.ObjectiveDonationSuccess(
                            it
                        )
                    )
                    is DrawDetailKt -> state.postValue(IncentiveDetailState.DrawSuccess(it))
                    is GiftDetailKt -> state.postValue(IncentiveDetailState.GiftSuccess(it))
                }
            }, {
                handleError(it)
            })
        )
    }

    /**
     * Failures post ErrorFeedback rather than going through handleError.
     */
    fun getFeedbackStats() = compositeDisposable.add(getFeedbackStatsUseCase.get(incentiveDetail.id)
        .subscribeOn(
            Schedulers.io()
        ).observeOn(Schedulers.io()).subscribe({
            feedbackStats = it
            state.postValue(IncentiveDetailState.FeedbackStatsSuccess(it))
        }, {
            state.postValue(IncentiveDetailState.ErrorFeedback(it))
        }))

    /**
     * The detail request starts only inside onNext, so each emitted panelist triggers a new detail
     * load.
     */
    fun getPanelist(incentiveItem: IncentiveItem) {
        getLoggedInPanelistUseCase.execute(object : DisposableObserver<PanelistUi>() {
            override fun onComplete() {
            }

            override fun onNext(t: PanelistUi) {
                panelist = t
                getItemDetail(incentiveItem)
            }

            override fun onError(e: Throwable) {
                handleError(e)
            }
        }, GetLoggedInPanelistUseCase.Params.forLoggedUser(false))
    }

    /**
     * Returns true at once, whatever happens. The share text arrives later as a ShareIncentive
     * state, or as Error on failure.
     */
    fun shareIncentive(): Boolean {
        compositeDisposable.add(
            shareIncentiveUseCase.getTextToShare(incentiveItem).subscribeOn(
                Schedulers.io()
            ).observeOn(Schedulers.io()).subscribe({
                state.postValue(IncentiveDetailState.ShareIncentive(it))
            }, {
                state.postValue(IncentiveDetailState.Error(it))
            })
        )
        return true
    }


    fun clickFullDescription(fullDescription: CharSequence?) {
        // A null description is replaced with the literal "Empty".
        state.postValue(IncentiveDetailState.OpenFullDescription(fullDescription ?: "Empty"))
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent(
                "incentiveDescriptionView",
                Bundle().apply {
                    putString("incentiveType", incentiveDetail.javaClass.simpleName)
                }
            )
        )
    }

    fun clickMoreInfo(moreInfo: CharSequence?, tabs: ArrayList<IncentiveItemTabUI>) {
        // A null moreInfo likewise becomes "Empty", and tabs are passed on unchanged.
        state.postValue(IncentiveDetailState.OpenFullMoreInfo(moreInfo ?: "Empty", tabs))
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent(
                "incentiveMoreInfoView",
                Bundle().apply {
                    putString("incentiveType", incentiveDetail.javaClass.simpleName)
                }
            )
        )

    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        compositeDisposable.dispose()
        // Both observer-based use cases are cleared and disposed, along with the composite.
        getLoggedInPanelistUseCase.clear()
        getLoggedInPanelistUseCase.dispose()
        getSeasonalMessagesUseCase.clear()
        getSeasonalMessagesUseCase.dispose()
    }

    fun getNotificationMessages(giftDetail: GiftDetailKt) {
        // Only gifts whose subclass is "TANGIBLE" check seasonal messages, and other gifts do
        // nothing.
        if (giftDetail.subclass == "TANGIBLE") {
            getSeasonalMessagesUseCase.execute(object : DisposableObserver<List<String>>() {
                override fun onComplete() {
                    // Completion hides progress through commonStates from CommonViewModel.
                    commonStates.postValue(CommonStates.HideProgress)
                }

                override fun onNext(t: List<String>) {
                    // Only the "holidaysDeliveryDelay" entry triggers the delay message, and other
                    // entries are ignored.
                    if(t.contains("holidaysDeliveryDelay")){
                        state.postValue(IncentiveDetailState.ShowDeliveryDelayMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }
            }, null)
        }
    }

}
