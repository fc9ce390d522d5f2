/*
 * Drives the redeem-confirmation screen. On init it logs a generic confirmation event for any
 * incentive. For draw or gift details only, it then passes the panelist's email to the matching
 * view text setter and logs a type-specific event. A separate call stores the in-app review flag,
 * and nothing here ties it to initView.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle
import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView

class RedeemSuccessPresenterImpl(
    private val view: RedeemSuccessView,
    private val setFlagShowInAppReviewUseCase: SetFlagShowInAppReviewUseCase,
    private val trackEventUseCase: TrackEventUseCase
) : RedeemSuccessPresenter {

    override fun initView(panelist: PanelistUi?, incentiveDetail: IncentiveDetail?) {
        // A null detail skips all tracking and view setup.
        incentiveDetail?.let {

            trackRedeemSuccessView(it)

            // Other IncentiveDetail subtypes get no view update and no second event. A missing
            // panelist, pii or email becomes an empty string.
            when (it) {
                is DrawDetailKt -> initDraw(panelist?.pii?.email ?: "")
                is GiftDetailKt -> initDigitalGift(panelist?.pii?.email ?: "")
            }
        }
    }

    private fun initDraw(mail: String) {
        view.setExchangeDrawText(mail)
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent("pDrawRedeemConfirmedView", null)
        )
    }

    private fun initDigitalGift(mail: String) {
        view.setExchangeDigitalText(mail)
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent("giftRedeemConfirmedView", null)
        )
    }

    private fun trackRedeemSuccessView(incentive: IncentiveDetail) {
        trackEventUseCase.trackEventWithGeneric(
            TrackEventUseCase.Params.forTrackEvent(
                "incentiveRedeemConfirmedView", incentive.run {
                    Bundle().apply {
                        putString("item_id", id)
                        // this@run is the incentive itself, so the tag is its runtime subclass
                        // name, such as DrawDetailKt rather than IncentiveDetail.
                        putString("item_type", this@run.javaClass.simpleName)
                    }
                }
            )
        )
    }

    override fun saveRedeemSuccessEvent() {
        // This presenter only ever sets the flag to true and never clears it.
        setFlagShowInAppReviewUseCase.saveRedeemFlag(true)
    }
}
