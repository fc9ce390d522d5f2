package com.torreno.pokey.domain.model

/**
 * The value of one region level: a region id for LIST, typed text for FREE.
 */
data class RegionValue(
    var value: String,
    var valueType: INPUT
) {
    /**
     * Equality covers both value and valueType, so the same text under FREE and LIST differs.
     */
    enum class INPUT { FREE, LIST, BOTH }
}
