/*
 * Holds a redeem confirmation with the same fields as RedeemResponse plus a required, non-null
 * incentiveType string.
 */
package com.torreno.pokey.data.responses.redeem

import com.torreno.pokey.data.entity.duplicates.ShippingContactEntityDuplicate
import com.torreno.pokey.data.requests.redeem.LinkBody
import com.torreno.pokey.data.requests.redeem.RedeemOptionsValuesBody

/**
 * As a data class, equality compares every field, including the nested options, contact and links.
 */
data class ConfirmationResponse(
        var id: String?,
        var incentive: String?,
        var units: Int,
        var redeemStatus: String?,
        var redeemOptionsValues: RedeemOptionsValuesBody,
        var defaultAddress: Boolean,
        var shippingContact: ShippingContactEntityDuplicate?,
        var links: List<LinkBody>,
        var incentiveType: String
)
