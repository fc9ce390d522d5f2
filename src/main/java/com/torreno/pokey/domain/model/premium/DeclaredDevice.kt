/*
 * Declaration counts for one device kind: the total declared and the number pending.
 */
package com.torreno.pokey.domain.model.premium

data class DeclaredDevice(
    var kind: Device.Kind,
    var total: Int,
    var pending: Int
)
