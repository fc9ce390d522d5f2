/*
 * Defines the closed set of states an incentive detail view can receive: a loading marker, success
 * states each wrapping one detail model or feedback stats, requests to open full text or share
 * text, and two error states wrapping a Throwable. Because the class is sealed, an exhaustive
 * `when` over it must handle every subtype listed here.
 */
package com.torreno.pokey.presentation.viewmodels.states

import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.model.incentive.detail.DonationObjectiveKt
import com.torreno.pokey.presentation.model.incentive.detail.DonationUnitKt
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveItemTabUI

import java.util.ArrayList

sealed class IncentiveDetailState {
    object Loading : IncentiveDetailState()
    data class OpenFullDescription(val fullDescription: CharSequence) : IncentiveDetailState()
    /**
     * The tabs list is a mutable java.util.ArrayList, and data class equality compares it element
     * by element.
     */
    data class OpenFullMoreInfo(val moreInfo: CharSequence, val tabs: ArrayList<IncentiveItemTabUI>) : IncentiveDetailState()
    data class UnitDonationSuccess(val unitDonationDetail: DonationUnitKt): IncentiveDetailState()
    data class ObjectiveDonationSuccess(val objectiveDonationDetail: DonationObjectiveKt): IncentiveDetailState()
    data class DrawSuccess(val drawDetail: DrawDetailKt): IncentiveDetailState()
    data class GiftSuccess(val giftDetail: GiftDetailKt): IncentiveDetailState()
    data class FeedbackStatsSuccess(val feedbackStats: FeedbackStats): IncentiveDetailState()
    data class ShareIncentive(val text: String): IncentiveDetailState()
    data class Error(val throwable: Throwable) : IncentiveDetailState()
    /**
     * Kept apart from Error so a branch on the state can tell a feedback failure from other
     * failures.
     */
    data class ErrorFeedback(val throwable: Throwable) : IncentiveDetailState()
    /**
     * Objects carry no data, so every emission is the same instance and compares equal.
     */
    object ShowDeliveryDelayMessage: IncentiveDetailState()
}
