package com.torreno.pokey.data.entity.incentive

import com.google.gson.annotations.SerializedName

/**
 * A missing "total-units" key reads as zero.
 */
class UnitsInfoEntity(
    @SerializedName("total-units") var totalUnits: Int,
    @SerializedName("icon-url") var iconUrl: String
)
