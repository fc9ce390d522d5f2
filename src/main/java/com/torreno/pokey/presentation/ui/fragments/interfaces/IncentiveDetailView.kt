/*
 * Incentive detail contract: initCommonFields and setStatusButtonBuy both take the whole
 * IncentiveDetail, and the other setters take prepared strings. Only setRotulo accepts null.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail

interface IncentiveDetailView {

    fun initCommonFields(incentiveDetail: IncentiveDetail)
    fun setItemName(title: String)
    fun setItemDescription(description: String)
    fun setRotulo(rotulo: String?)
    fun setItemPoints(points: String)
    fun setStatusButtonBuy(incentiveDetail: IncentiveDetail)
    fun setNotStock()
    fun setButtonBuyText()
    fun setEnableButtonBuy()
    fun clickButtonBuy()
    fun setMessageError(message: String)
    fun setNotEnoughKorus()
}
