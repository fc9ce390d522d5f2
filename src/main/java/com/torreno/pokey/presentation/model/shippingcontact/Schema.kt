/*
 * Describes one form field: a fallback label, whether the field is required, and whether input is
 * typed, picked from a list, or both.
 */
package com.torreno.pokey.presentation.model.shippingcontact

data class Schema (
        var labelFallback: String,
        var mandatory: Boolean,
        var input: INPUT
) {
    enum class INPUT {
        FREE,
        LIST,
        BOTH
    }
}
