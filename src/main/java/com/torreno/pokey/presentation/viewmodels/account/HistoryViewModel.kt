/*
 * Shows the user's event history split into three tabs: all events, redeem events and
 * participation events. The init block subscribes to getRoomEvents and receives each emitted list
 * on the main thread. The first emission builds the tab fragments and posts LoadEventsSuccess;
 * later emissions refresh eventsListInTabs and post UpdateEventsSuccess. getUserHistory calls the
 * use case's execute with an observer that only hides progress or reports errors, ignoring the
 * list it receives. trackShowFragmentView reports tab selections by position.
 */
package com.torreno.pokey.presentation.viewmodels.account

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.account.history.GetUserHistoryUseCase
import com.torreno.pokey.presentation.mapper.UserEventModelMapper
import com.torreno.pokey.presentation.model.event.Event
import com.torreno.pokey.presentation.ui.adapters.UserHistoryAdapter
import com.torreno.pokey.presentation.ui.fragments.account.history.ParticipationUserHistoryFragment
import com.torreno.pokey.presentation.ui.fragments.account.history.RedeemUserHistoryFragment
import com.torreno.pokey.presentation.ui.fragments.account.history.UserHistoryFragment
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.account.UserHistoryState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

class HistoryViewModel @Inject constructor(
    private val getUserHistoryUseCase: GetUserHistoryUseCase,
    private val eventModelMapper: UserEventModelMapper,
    private val trackEventUseCase: TrackEventUseCase
) : CommonViewModel() {
    // -1 until the first batch of events has been loaded
    private var amountEvents = -1
    /**
     * Index 0 holds all events, 1 redeem events and 2 participation events, matching the fragment
     * order and the tracking positions. It is replaced on every emission.
     */
    lateinit var eventsListInTabs: Array<List<Event>>
    lateinit var panelistPoints: String
    /**
     * Built only on the first emission, so the fragments keep the lists they were created with,
     * even after later emissions.
     */
    lateinit var arrayOfTabsFragment: Array<UserHistoryFragment>
    val state = MutableLiveData<UserHistoryState>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * The subscription starts as soon as the model is constructed and is disposed in onCleared.
     */
    init {
        compositeDisposable.add(
            getUserHistoryUseCase.getRoomEvents()
                .doOnSubscribe { commonStates.postValue(CommonStates.ShowProgress) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        if (list.size > 0) {
                            // Progress is hidden only for a non-empty list; an empty emission
                            // leaves it showing until something else hides it, such as
                            // getUserHistory's observer.
                            commonStates.postValue(CommonStates.HideProgress)
                        }
                        eventsListInTabs =
                            arrayOf(
                                eventModelMapper.mapToPresentation(list),
                                eventModelMapper.filterRedeem(list),
                                eventModelMapper.filterParticipation(list)
                            )
                        // -1 marks the first emission. For example, a first list of 5 builds the
                        // tabs and sets amountEvents to 5, and a later list of 6 takes the else
                        // branch. An empty first list also sets it to 0, so it still counts as
                        // loaded.
                        if (amountEvents == -1) {
                            initializeFragmentsTabs(
                                eventsListInTabs[0],
                                eventsListInTabs[1],
                                eventsListInTabs[2]
                            )
                            // setValue is allowed here because observeOn delivers this callback on
                            // the main thread.
                            state.value = UserHistoryState.LoadEventsSuccess
                            amountEvents = list.size
                        } else {
                            state.value = UserHistoryState.UpdateEventsSuccess
                        }
                    }
                )
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Each list is cast to java.util.ArrayList, so the mapper must return that concrete type or
     * the cast throws ClassCastException.
     */
    private fun initializeFragmentsTabs(
        allEvents: List<Event>,
        redeemEvents: List<Event>,
        participationEvents: List<Event>
    ) {
        arrayOfTabsFragment = arrayOf<UserHistoryFragment>(
            UserHistoryFragment.newInstance(allEvents as ArrayList<Event>),
            RedeemUserHistoryFragment.newInstance(
                redeemEvents as ArrayList<Event>
            ),
            ParticipationUserHistoryFragment.newInstance(
                participationEvents as ArrayList<Event>
            )
        )

        // Each fragment's adapter uses the fragment itself as its listener, together with its tab
        // index, so every fragment type must implement UserHistoryListener or the cast throws.
        arrayOfTabsFragment[0]
            .setAdapter(
                UserHistoryAdapter(
                    arrayOfTabsFragment[0] as UserHistoryAdapter.UserHistoryListener,
                    0
                )
            )
        arrayOfTabsFragment[1]
            .setAdapter(
                UserHistoryAdapter(
                    arrayOfTabsFragment[1] as UserHistoryAdapter.UserHistoryListener,
                    1
                )
            )
        arrayOfTabsFragment[2]
            .setAdapter(
                UserHistoryAdapter(
                    arrayOfTabsFragment[2] as UserHistoryAdapter.UserHistoryListener,
                    2
                )
            )
    }

    /**
     * The emitted list is discarded; the observer only hides progress or forwards errors to
     * handleError.
     */
    fun getUserHistory() {
        getUserHistoryUseCase.execute(
            object :
                DisposableObserver<List<com.torreno.pokey.domain.model.events.Event>>() {
                override fun onNext(list: List<com.torreno.pokey.domain.model.events.Event>) {
                    commonStates.postValue(CommonStates.HideProgress)
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onComplete() {
                    commonStates.postValue(CommonStates.HideProgress)
                }
            },
            null
        )
    }

    /**
     * Positions outside 0 to 2 track nothing.
     */
    fun trackShowFragmentView(position: Int) {
        when (position) {
            0 -> trackEventUseCase.trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent(
                    "clickHistoryAll",
                    null
                )
            )
            1 -> trackEventUseCase.trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent(
                    "clickHistoryOrders",
                    null
                )
            )
            2 -> trackEventUseCase.trackEventWithGeneric(
                TrackEventUseCase.Params.forTrackEvent(
                    "clickHistorySurveys",
                    null
                )
            )
        }
    }
}
