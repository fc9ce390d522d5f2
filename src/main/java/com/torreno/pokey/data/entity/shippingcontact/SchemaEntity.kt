/*
 * Holds a fallback label, a mandatory flag and an INPUT kind that is FREE, LIST or BOTH.
 */
package com.torreno.pokey.data.entity.shippingcontact

data class SchemaEntity (
        var labelFallback: String,
        var mandatory: Boolean,
        var input: INPUT
) {
    enum class INPUT {
        FREE, LIST, BOTH
    }
}
