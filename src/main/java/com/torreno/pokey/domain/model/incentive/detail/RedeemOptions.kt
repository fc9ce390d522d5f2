/*
 * Groups the selector fields and phone-number fields shown when redeeming an incentive.
 */
package com.torreno.pokey.domain.model.incentive.detail

class RedeemOptions(
        var redeemSelector: List<RedeemSelector>,
        var redeemCellphoneNumber: List<RedeemCellphoneNumber>)
