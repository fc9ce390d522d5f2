/*
 * Closed set of redemption-confirmation outcomes, each carrying its payload: a failure's
 * throwable, the confirmed Redeem, or a URL to open.
 */
package com.torreno.pokey.presentation.viewmodels.states

import com.torreno.pokey.presentation.model.redeem.Redeem

sealed class RedeemConfirmationState {
    data class Error(val throwable: Throwable) : RedeemConfirmationState()

    data class ConfirmationSuccess(val redeem: Redeem) : RedeemConfirmationState()

    data class OpenDonationsBlog(val url: String) : RedeemConfirmationState()
}
