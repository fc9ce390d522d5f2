/*
 * Handles the Atlas proposal screen. checkLocationStatus inspects location settings and then
 * accepts the proposal at once, asks the view to request background permission, or opens the
 * location settings dialog. acceptAtlasProposal sends the acceptance and reports success, failure
 * or a 409 conflict through state, with progress via commonStates. Callbacks arrive off the main
 * thread, so values are posted. onCleared releases the local subscriptions and the observer kept
 * by getLocationStatusUseCase.
 */
package com.torreno.pokey.presentation.viewmodels.atlas

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.model.atlas.LocationStatus
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.atlas.AcceptAtlasProposalUseCase
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.atlas.AtlasProposalState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class AtlasProposalViewModel @Inject constructor(private val acceptAtlasProposalUseCase: AcceptAtlasProposalUseCase,
                                                 private val getLocationStatusUseCase: GetLocationStatusUseCase,
                                                 private val trackEventUseCase: TrackEventUseCase) : CommonViewModel() {

    var state: MutableLiveData<AtlasProposalState> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()

    fun checkLocationStatus(forceOpenSetting: Boolean) {
        getLocationStatusUseCase.execute(object : DisposableObserver<LocationStatus>() {
            override fun onComplete() {
           //do nothing
            }

            // Branch order matters: the first branch needs both high accuracy and background
            // permission. For example, highAccuracy false with backgroundGranted true skips the
            // first two branches, and with forceOpenSetting false nothing is posted.
            override fun onNext(t: LocationStatus) {
                if (t.highAccuracy && t.backgroundGranted) {
                    // Progress is shown before the accept call. It is hidden later by the
                    // completion of acceptAtlasProposal or by handleLocalError.
                    commonStates.postValue(CommonStates.ShowProgress)
                    state.postValue(AtlasProposalState.DismissAnyProminentDisclosure)
                    acceptAtlasProposal()
                } else if (!t.backgroundGranted && t.backgroundDisclosure) {
                    state.postValue(AtlasProposalState.CheckLocationPermission)
                } else if (forceOpenSetting) {
                    state.postValue(AtlasProposalState.OpenLocationActivationDialog)
                }
            }

            override fun onError(e: Throwable) {
                commonStates.postValue(CommonStates.UnknownError(e.toString()))
            }
        }, null)

    }

    /**
     * This method is public and posts no ShowProgress itself. A false result gives
     * AcceptProposalError, and true gives AcceptProposalSuccess plus the enablement event.
     */
    fun acceptAtlasProposal() {
        compositeDisposable.add(acceptAtlasProposalUseCase.accept()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                    {
                        if (!it)
                            state.postValue(AtlasProposalState.AcceptProposalError)
                        else {
                            state.postValue(AtlasProposalState.AcceptProposalSuccess)
                            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("atlasBecomeEnabled", null))
                        }
                    },
                    { handleError(it) },
                    { commonStates.postValue(CommonStates.HideProgress) }
            )
        )
    }

    override fun handleLocalError(httpException: HttpException, responseCode: Int) {
        // Progress is hidden first because an error ends the stream without the completion
        // callback that would otherwise hide it. After that, only a 409 gets a specific state.
        commonStates.postValue(CommonStates.HideProgress)
        if (responseCode == 409) {
            state.postValue(AtlasProposalState.AtlasConflictTransitionError)
        }
    }


    /**
     * Disposes the local subscriptions and the location observer kept by getLocationStatusUseCase,
     * so no late callback posts or starts an accept.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        getLocationStatusUseCase.dispose()

        compositeDisposable.clear()
        getLocationStatusUseCase.clear()
        super.onCleared()
    }
}
