package com.torreno.pokey.data.entity.incentive

import com.google.gson.annotations.SerializedName

/**
 * Plain Ints, so a missing key reads as zero; no range is enforced.
 */
class ObjectiveInfoEntity(
    @SerializedName("percentage-raised") var percentageRaised: Int,
    @SerializedName("numerical-goal") var numericalGoal: Int,
    @SerializedName("total-people") var totalPeople: Int
)
