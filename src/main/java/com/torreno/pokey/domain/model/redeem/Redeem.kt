/*
 * Only incentiveId and units are non-null; id, contact, option values, status and type accept
 * null.
 */
package com.torreno.pokey.domain.model.redeem

class Redeem(
    var id: String?, var incentiveId: String, var units: Int,
    var shippingContact: ShippingContact?,
    var redeemOptionValues: RedeemOptionValues?,
    var redeemStatus: String?,
    var incentiveType: String?
)
