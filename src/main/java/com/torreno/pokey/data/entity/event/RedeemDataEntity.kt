package com.torreno.pokey.data.entity.event

import com.google.gson.annotations.SerializedName

/**
 * This is an entity for the redeem data of a wallet event.
 *
 * @param id is the identification number.
 * @param message is the return message.
 * @param links are the links related to the redeem.
 * @param orderNumber is the order number.
 */

data class RedeemDataEntity(
    var id: String,
    var message: String,
    var links: List<LinkDataEntity>,
    @SerializedName(value = "order-number")
    var orderNumber: Int
) {
    /**
     * A no-argument constructor giving empty strings, an empty list and zero, so a
     * RedeemDataEntity can be created without any redeem values.
     */
    constructor() : this(
        "",
        "",
        listOf(),
        0
    )
}
