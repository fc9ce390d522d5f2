package com.torreno.pokey.data.entity.incentive

import com.google.gson.annotations.SerializedName

/**
 * maxUnitsRedeem is nullable, so a missing or null key reads as null rather than zero.
 */
class RestrictionsEntity(
    @SerializedName("max-units-redeem") var maxUnitsRedeem: Int?,
    @SerializedName("only-once-redeem") var onlyOnceRedeem: Boolean
)
