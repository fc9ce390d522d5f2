/*
 * Holds a redeem result where id, incentive, status and shipping contact may be null, while
 * options and links are required.
 */
package com.torreno.pokey.data.responses.redeem

import com.torreno.pokey.data.entity.duplicates.ShippingContactEntityDuplicate
import com.torreno.pokey.data.requests.redeem.LinkBody
import com.torreno.pokey.data.requests.redeem.RedeemOptionsValuesBody

/**
 * Every field is var, so equals and hashCode change when a field is reassigned after storing in a
 * hash set.
 */
data class RedeemResponse(
        var id: String?,
        var incentive: String?,
        var units: Int,
        var redeemStatus: String?,
        var redeemOptionsValues: RedeemOptionsValuesBody,
        var defaultAddress: Boolean,
        var shippingContact: ShippingContactEntityDuplicate?,
        var links: List<LinkBody>
)
