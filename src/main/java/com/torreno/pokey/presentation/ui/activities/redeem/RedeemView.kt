/*
 * Contract the redeem screens meet: choosing the virtual or physical shipping layout, the loading
 * state of the redeem button, redeem results, RedeemState updates and the animated success and
 * pending screens.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.content.Intent
import android.view.View
import com.torreno.pokey.presentation.viewmodels.states.RedeemState

interface RedeemView {

    fun setVirtualShippingLayout()
    fun setPhysicalShippingLayout()

    fun showLoadingButtonRedeem()
    fun hideLoadingButtonRedeem()

    fun redeemSuccess(success: RedeemState.RedeemSuccess)

    fun redeemPendingConfirmation(pending: RedeemState.RedeemIsPending)

    fun updateState(redeemState: RedeemState)

    /**
     * The clicked view is passed along so the new screen can be animated from it.
     */
    fun openAnimatedRedeemSuccessActivity(clickView: View, redeemSuccessIntent: Intent)

    fun openAnimatedRedeemPendingActivity(clickView: View, redeemPendingIntent: Intent)
}
