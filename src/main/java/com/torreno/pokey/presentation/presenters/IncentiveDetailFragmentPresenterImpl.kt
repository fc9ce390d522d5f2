/*
 * Decides the state of the buy button on the incentive detail screen from the item's price,
 * status, stock and redeem limit and from the panelist's balance.
 */
package com.torreno.pokey.presentation.presenters

import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentiveDetailView

class IncentiveDetailFragmentPresenterImpl(private val view: IncentiveDetailView){

    fun setStatusButtonBuy(incentiveDetail: IncentiveDetail, panelistKorus: Int) {
        // Checks run in order, and a price above the balance wins over everything else: for
        // example, points 500 with a balance of 300 gives setNotEnoughKorus even for an active,
        // stocked item.
        when {
            panelistHasEnoughKorus(incentiveDetail.points, panelistKorus) -> {
                view.setNotEnoughKorus()
            }
            incentiveActiveAndHasStock(incentiveDetail) -> {
                // An active, stocked item whose one-redeem limit is already reached gets the same
                // not-in-stock state as an inactive or sold-out item.
                if (panelistReachedRedeemLimit(incentiveDetail)) {
                    view.setNotStock()
                } else {
                    view.setEnableButtonBuy()
                }
            }
            else -> view.setNotStock()
        }
    }

    private fun incentiveActiveAndHasStock(incentiveDetail: IncentiveDetail) : Boolean =
            incentiveDetail.status == IncentiveDetail.STATUS.ACTIVE &&
                    incentiveDetail.hasStock

    private fun panelistReachedRedeemLimit(incentiveDetail: IncentiveDetail) : Boolean =
            incentiveDetail.redeemLimitOfOneReached

    // True when the price is higher than the panelist's balance
    private fun panelistHasEnoughKorus(price: Int, panelistKorus: Int) : Boolean =
            price > panelistKorus
}
