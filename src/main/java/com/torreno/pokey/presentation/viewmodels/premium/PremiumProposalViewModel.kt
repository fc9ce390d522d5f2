/*
 * Backs the premium proposal screen. initView loads the logged-in panelist to keep its
 * incentivization policy, and acceptProposal sends the acceptance and maps the result to
 * PremiumProposalState values. Progress and generic errors go through commonStates from
 * CommonViewModel, and handleLocalError turns an HTTP 409 response code into a specific conflict
 * state. The accept subscription is held in a CompositeDisposable, which onCleared releases along
 * with the panelist use case.
 */
package com.torreno.pokey.presentation.viewmodels.premium

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.premium.AcceptPremiumProposalUseCase
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.premium.PremiumProposalState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

import retrofit2.HttpException

class PremiumProposalViewModel @Inject constructor(private val acceptPremiumProposalUseCase: AcceptPremiumProposalUseCase,
                                                   private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
                                                   private val trackEventUseCase: TrackEventUseCase) : CommonViewModel() {

    /**
     * Null until the panelist load in initView emits, and stays null if that load fails.
     */
    var incentivizationPolicy: IncentivizationPolicyUi? = null
    var state = MutableLiveData<PremiumProposalState>()
    var stepFragment: Int = 1
    private val compositeDisposable = CompositeDisposable()

    /**
     * Progress is hidden in onNext; on error, GetPremiumConfigError is posted instead.
     */
    fun initView() {
        commonStates.postValue(CommonStates.ShowProgress)
        getLoggedInPanelistUseCase.execute(object : DisposableObserver<PanelistUi>() {
            override fun onNext(panelist: PanelistUi) {
                commonStates.postValue(CommonStates.HideProgress)
                incentivizationPolicy = panelist.incentivizationPolicy
            }
            override fun onError(e: Throwable) { state.postValue(PremiumProposalState.GetPremiumConfigError) }
            override fun onComplete() { }
        }, GetLoggedInPanelistUseCase.Params.forLoggedUser(false))
    }

    /**
     * doOnSubscribe shows progress when the subscription starts. subscribeOn and observeOn are
     * both io, so the callbacks run on a background thread, which is why each update uses
     * postValue. A false result posts AcceptProposalError; progress is hidden in the completion or
     * error callback.
     */
    fun acceptProposal() {
        compositeDisposable.add(acceptPremiumProposalUseCase.accept()
                .doOnSubscribe { commonStates.postValue(CommonStates.ShowProgress) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ isSuccess ->
                    state.postValue(if (isSuccess) PremiumProposalState.AcceptProposalSuccess else PremiumProposalState.AcceptProposalError)
                }, { error ->
                    commonStates.postValue(CommonStates.HideProgress)
                    Log.d("ZELDON", error.toString())
                    // After hiding progress, the error goes to CommonViewModel's shared handling.
                    super.handleError(error)
                }, {
                    commonStates.postValue(CommonStates.HideProgress)
                }))
    }

    /**
     * Only HTTP_CONFLICT (409) posts a state; any other response code is ignored here.
     */
    override fun handleLocalError(httpException: HttpException, responseCode: Int) {
        when (responseCode) {
            HttpsURLConnection.HTTP_CONFLICT -> state.postValue(PremiumProposalState.AcceptProposalPanelistConflictError)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        compositeDisposable.clear()
        getLoggedInPanelistUseCase.dispose()
        getLoggedInPanelistUseCase.clear()
        super.onCleared()
    }
}
