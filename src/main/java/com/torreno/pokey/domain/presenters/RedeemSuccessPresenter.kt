/*
 * Contract for the redeem-success screen; it saves a success event.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.panelist.PanelistUi

interface RedeemSuccessPresenter {
    /**
     * Both arguments are nullable, so implementations must handle either being absent.
     */
    fun initView(panelist: PanelistUi?, incentiveDetail: IncentiveDetail?)
    fun saveRedeemSuccessEvent()
}
