/*
 * Pairs an id with a label; data-class equality compares both properties.
 */
package com.torreno.pokey.data.entity.shippingcontact

data class RegionEntity(
        var id: String,
        var label: String
)
