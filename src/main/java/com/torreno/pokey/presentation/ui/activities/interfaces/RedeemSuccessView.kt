/*
 * Redeem success screen contract: set up the view with a nullable panelist and incentive, and set
 * the draw or digital exchange text, each of which takes an email.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.panelist.PanelistUi

interface RedeemSuccessView {
    fun initView(panelist: PanelistUi?, incentive: IncentiveDetail?)
    fun setExchangeDrawText(email: String)
    fun setExchangeDigitalText(email: String)
}
