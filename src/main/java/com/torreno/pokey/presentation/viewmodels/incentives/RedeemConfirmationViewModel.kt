/*
 * Confirms a redeem for the panelist and token held in linkRedeemParams and reports the outcome
 * through state, while commonStates drives the progress indicator. initView runs the confirmation
 * off the main thread, so every update uses postValue. The mapped result becomes
 * ConfirmationSuccess, and any failure is handled, logged as a RedeemException and posted as
 * Error. clickDonationsBlog only picks a donations blog address by shop code and posts it for the
 * screen to open.
 */
package com.torreno.pokey.presentation.viewmodels.incentives

import androidx.lifecycle.MutableLiveData
import com.torreno.pokey.domain.exceptions.errors.RedeemException
import com.torreno.pokey.domain.usecases.LogErrorUseCase
import com.torreno.pokey.domain.usecases.redeem.ConfirmRedeemUseCase
import com.torreno.pokey.presentation.mapper.RedeemModelMapper
import com.torreno.pokey.presentation.ui.activities.redeem.LinkRedeemParams
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.RedeemConfirmationState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RedeemConfirmationViewModel @Inject constructor(
    private val confirmRedeemUseCase: ConfirmRedeemUseCase,
    private val logErrorUseCase: LogErrorUseCase,
    private val redeemModelMapper: RedeemModelMapper
) : CommonViewModel() {

    val state: MutableLiveData<RedeemConfirmationState> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Must be filled in before initView is called; otherwise the confirmation is sent with the
     * default LinkRedeemParams values.
     */
    var linkRedeemParams: LinkRedeemParams = LinkRedeemParams()

    fun initView() {
        // Progress is shown before the request starts and is hidden only in the completion
        // callback.
        commonStates.postValue(CommonStates.ShowProgress)
        compositeDisposable.add(
            confirmRedeemUseCase.execute(linkRedeemParams.panelistId, linkRedeemParams.redeemToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { redeem ->
                        val presentationRedeem = redeemModelMapper.mapToPresentation(redeem)
                        state.postValue(RedeemConfirmationState.ConfirmationSuccess(presentationRedeem))
                    },
                    { throwable ->
                        handleError(throwable)
                        logErrorUseCase.execute(RedeemException(throwable.toString()))
                        state.postValue(RedeemConfirmationState.Error(throwable))
                    },
                    { commonStates.postValue(CommonStates.HideProgress) }
                )

        )
    }

    fun clickDonationsBlog() {
        // Shop codes map to a language segment: us and gb share the en page, br and pt share the
        // pt page, and any other code, including an unknown one, falls to es.
        val blogUrl: String = when (linkRedeemParams.shop) {
            "us", "gb" -> "https://blog.rewards.example/en/category/donations"

            "fr" -> "https://blog.rewards.example/fr/category/donations"
            "it" -> "https://blog.rewards.example/it/category/donations"
            "de" -> "https://blog.rewards.example/de/category/donations"
            "br", "pt" -> "https://blog.rewards.example/pt/category/donations"

            else -> "https://blog.rewards.example/es/category/donations"
        }
        state.postValue(RedeemConfirmationState.OpenDonationsBlog(blogUrl))
    }
}
