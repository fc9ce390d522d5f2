/*
 * Pairs an id with a string value; equality is by identity.
 */
package com.torreno.pokey.domain.model.redeem

class RedeemCellphoneNumberValue(
    var id: String,
    var value: String
)
