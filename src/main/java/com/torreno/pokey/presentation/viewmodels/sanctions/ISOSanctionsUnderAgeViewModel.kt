/*
 * Turns two user taps into navigation states. Sending an email fetches a help-centre base URL for
 * the current shop and posts OpenSupportEmail with the new-email path appended. Opening the
 * conditions builds its URL locally and posts OpenConditions. Both paths lowercase shop first.
 */
package com.torreno.pokey.presentation.viewmodels.sanctions

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.CommonStates
import com.torreno.pokey.presentation.viewmodels.states.IsoSanctionState

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class ISOSanctionsUnderAgeViewModel @Inject constructor(
        private val getHelpCenterUrlUseCase: GetHelpCenterUrlUseCase
) : CommonViewModel() {

    val state = MutableLiveData<IsoSanctionState>()

    /**
     * This is the default shop. Callers can overwrite it before either click, and lowercasing
     * makes "ES" and "es" give the same URL.
     */
    var shop: String = "es"

    fun clickSendEmail() {
        val observer = object : DisposableObserver<String>() {
           override fun onComplete() {
                commonStates.postValue(CommonStates.HideProgress)
            }

            override fun onNext(t: String) {
                val hcEmailUrl = "$t/customer/portal/emails/new"
                state.postValue(IsoSanctionState.OpenSupportEmail(hcEmailUrl))
            }

            override fun onError(e: Throwable) {}
        }

        getHelpCenterUrlUseCase.execute(observer,
                GetHelpCenterUrlUseCase.Params.shop(shop.lowercase()))
    }

    fun clickOpenConditions() {
        // The lowercased shop becomes one path segment, so "ES" yields ".../es/conditions-of-use".
        val conditionsUrl = "https://www.lorvitec.com/${shop.lowercase()}/conditions-of-use"
        state.postValue(IsoSanctionState.OpenConditions(conditionsUrl))
    }
}
