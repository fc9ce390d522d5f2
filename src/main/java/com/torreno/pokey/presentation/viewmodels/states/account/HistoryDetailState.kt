/*
 * Each of three separate loads (redeem, incentive detail and shipping contact) has its own success
 * and error state, and all three share one Loading state.
 */
package com.torreno.pokey.presentation.viewmodels.states.account

import com.torreno.pokey.presentation.model.redeem.Redeem
import com.torreno.pokey.presentation.model.redeem.ShippingContact

sealed class HistoryDetailState {
    object Loading : HistoryDetailState()
    object LoadIncentiveDetailError : HistoryDetailState()
    object LoadRedeemError : HistoryDetailState()
    data class LoadRedeemSuccess(val redeem: Redeem) : HistoryDetailState()
    /**
     * Incentive detail success carries only a thumbnail string, not a detail model.
     */
    data class LoadIncentiveDetailSuccess(val thumbnail: String) : HistoryDetailState()
    data class LoadShippingContactSuccess(val shippingContact: ShippingContact) : HistoryDetailState()
    object LoadShippingContactError : HistoryDetailState()
}
