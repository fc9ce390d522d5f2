package com.torreno.pokey.data.entity.incentive

import com.google.gson.annotations.SerializedName

/**
 * Both lists are non-null types, yet a missing key can leave null.
 */
class RedeemOptionsEntity(
    @SerializedName("redeem-selector") var redeemSelector: List<RedeemSelectorEntity>,
    @SerializedName("redeem-cellphone-number") var redeemCellphoneNumber: List<RedeemCellphoneNumberEntity>
)
