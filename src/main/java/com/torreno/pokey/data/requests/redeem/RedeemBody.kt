/*
 * Top-level redeem holder: option values and incentive are required, while id, default address,
 * shipping contact and links are nullable.
 */
package com.torreno.pokey.data.requests.redeem

import com.torreno.pokey.data.entity.duplicates.ShippingContactEntityDuplicate

class RedeemBody(var id: String?, var incentive: String, var units: Int, var redeemOptionsValues: RedeemOptionsValuesBody, var defaultAddress: String?, var shippingContact: ShippingContactEntityDuplicate?, var links: LinkObjectBody?)
