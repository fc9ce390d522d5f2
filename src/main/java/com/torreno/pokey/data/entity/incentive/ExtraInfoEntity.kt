package com.torreno.pokey.data.entity.incentive

import com.google.gson.annotations.SerializedName

class ExtraInfoEntity(
    @SerializedName("remote-provider") var remoteProvider: String,
    @SerializedName("remote-provider-reachable") var remoteProviderReachable: Boolean,
    @SerializedName("super-title") var superTitle: String,
    @SerializedName("objective-info") var objectiveInfo: ObjectiveInfoEntity?,
    @SerializedName("units-info") var unitsInfo: UnitsInfoEntity
)
