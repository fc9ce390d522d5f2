/*
 * Holds shop and panel identifiers and converts them into a SensicParam domain model through
 * toModel.
 */
package com.torreno.pokey.data.entity.premium

import com.torreno.pokey.domain.model.premium.SensicParam

data class SensicEntity(
        var shop: String,
        var p: String,
        var pId: String,
        var panelUserId: String? = "",
        var hhId: String? = "",
        var uId: String? = "",
        var origin: String? = "",
        var tryHHIDSplit: Boolean
) {
    /**
     * Passes seven fields, but not shop, positionally in declared order, so the order must match
     * the SensicParam constructor.
     */
    fun toModel() = SensicParam(p, pId, panelUserId, hhId, uId, origin, tryHHIDSplit)
}
