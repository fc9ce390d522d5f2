package com.torreno.pokey.data.entity.incentive

/**
 * Property names are the JSON keys; options keeps the server's order.
 */
class RedeemSelectorEntity(
    var id: String,
    var title: String,
    var mandatory: Boolean,
    var options: List<String>
)
