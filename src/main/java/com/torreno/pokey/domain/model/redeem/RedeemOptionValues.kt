/*
 * Holds two non-null lists of selector and cellphone number values, which may be empty.
 */
package com.torreno.pokey.domain.model.redeem

class RedeemOptionValues (
    var redeemSelectorList: List<RedeemSelectorValue>,
    var redeemCellphoneNumberList: List<RedeemCellphoneNumberValue>

)
