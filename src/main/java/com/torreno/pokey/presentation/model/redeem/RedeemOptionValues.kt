/*
 * Holds the selector and cellphone-number id/value pairs that a Redeem carries.
 */
package com.torreno.pokey.presentation.model.redeem

class RedeemOptionValues(var redeemSelectorList: List<RedeemSelectorValue>, var redeemCellphoneNumberList: List<RedeemCellphoneNumberValue>)
