/*
 * Pairs units of an incentive with optional shipping contact, option values and status.
 */
package com.torreno.pokey.presentation.model.redeem

class Redeem (var incentiveId:String?, var units: Int, var shippingContact: ShippingContact? = null, var redeemOptionValues: RedeemOptionValues?, var redeemStatus: String? = null, var incentiveType: String? = null)
