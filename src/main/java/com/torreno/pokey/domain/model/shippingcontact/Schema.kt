/*
 * Describes one input field: its fallback label, whether it is mandatory, and whether input is
 * FREE, LIST or BOTH.
 */
package com.torreno.pokey.domain.model.shippingcontact

data class Schema(var labelFallback: String, var mandatory: Boolean, var input: INPUT) {
    enum class INPUT{FREE,LIST,BOTH}
}
