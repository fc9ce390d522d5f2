/*
 * Keeps selector entries and cellphone-number entries in two separate lists.
 */
package com.torreno.pokey.data.requests.redeem

class RedeemOptionsValuesBody(var redeemSelector: List<RedeemSelectorBody>, var redeemCellphoneNumber: List<RedeemCellphoneNumberBody>)
