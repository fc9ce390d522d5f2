package com.torreno.pokey.data.entity.feedback

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "1" to "5" are star scores, mapped here to named counts.
 */
class FeedbackHistogramEntity(
    @SerializedName("1") var oneStar: Int,
    @SerializedName("2") var twoStar: Int,
    @SerializedName("3") var threeStar: Int,
    @SerializedName("4") var fourStar: Int,
    @SerializedName("5") var fiveStar: Int
)
