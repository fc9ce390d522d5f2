/*
 * Holds a device kind with its total and pending counts.
 */
package com.torreno.pokey.data.entity.premium

data class DeclaredDeviceEntity(
        var kind: String,
        var total: Int,
        var pending: Int
)
