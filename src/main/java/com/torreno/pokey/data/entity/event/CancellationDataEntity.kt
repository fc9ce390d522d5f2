package com.torreno.pokey.data.entity.event

import com.google.gson.annotations.SerializedName

/**
 * Data class for encapsulating cancellation data
 * @property id String The id of cancellation
 * @property message String The message of cancellation
 * @property links List<LinkDataEntity> a list of links to navigate after cancellation
 * @property orderNumber Int The number of order
*/
data class CancellationDataEntity(
    var id: String = "",
    var message: String = "",
    var links: List<LinkDataEntity> = emptyList(),
    @SerializedName("order-number")
    var orderNumber: Int = 0
)
