/*
 * Has the same id and value shape as RedeemCellphoneNumberValue, but as a separate type.
 */
package com.torreno.pokey.domain.model.redeem

class RedeemSelectorValue (
    var id: String,
    var value: String

)
