package com.torreno.pokey.data.entity.incentive

import com.google.gson.annotations.SerializedName

/**
 * The thumbnail property reads the "image-thumbnail" key, not a key named thumbnail.
 */
class IncentiveItemEntity(
    var id: String,
    var name: String,
    var points: Int,
    var premium: Boolean,
    var links: List<LinkEntity>,
    @SerializedName("brief-description") var briefDescription: String,
    @SerializedName("image-thumbnail") var thumbnail: String
)
