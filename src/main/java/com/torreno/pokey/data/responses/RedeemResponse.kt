/*
 * Holds a redeem response parsed by Gson, where SerializedName maps hyphenated JSON keys such as
 * "redeem-options-values" onto these properties. Only the shipping contact is declared nullable;
 * every other property has a non-null type.
 */
package com.torreno.pokey.data.responses

import com.google.gson.annotations.SerializedName
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity
import com.torreno.pokey.data.requests.redeem.LinkBody
import com.torreno.pokey.data.requests.redeem.RedeemOptionsValuesBody

class RedeemResponse(
        var id: String,
        var incentive: String,
        var units: Int,
        @SerializedName("redeem-options-values")
        var redeemOptionsValues: RedeemOptionsValuesBody,
        @SerializedName("default-address")
        var defaultAddress: Boolean,
        @SerializedName("shipping-contact")
        var shippingContactEntity: ShippingContactEntity?,
        var links: List<LinkBody>)
