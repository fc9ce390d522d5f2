/*
 * Mutable data class holding two required strings, four nullable strings and a flag.
 */
package com.torreno.pokey.domain.model.premium

data class SensicParam(
    var p: String,
    var pId: String,
    var panelUserId: String?,
    var hhId: String?,
    var uId: String?,
    var origin: String?,
    var tryHHIDSplit: Boolean,
)
