/*
 * Aggregate declaration made of per-kind entries plus overall total and pending counts.
 */
package com.torreno.pokey.domain.model.premium

data class DeclaredDevices(
    var list: List<DeclaredDevice>,
    var total: Int,
    var pending: Int
)
