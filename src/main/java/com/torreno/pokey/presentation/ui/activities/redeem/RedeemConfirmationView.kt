/*
 * Lists the outcomes RedeemConfirmationActivity renders, plus leaving for SplashActivity.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

interface RedeemConfirmationView {
    fun confirmationSuccess(incentiveType: String?)
    fun korusNotEnough()
    fun stockNotEnough()
    fun confirmationExpired()
    fun alreadyConfirmed()
    fun openSplashActivity()
}
