/*
 * Mutable holder of a redemption phone-number field's id, title and mandatory flag.
 */
package com.torreno.pokey.domain.model.incentive.detail

class RedeemCellphoneNumber(
        var id: String,
        var title: String,
        var mandatory: Boolean)
