package com.torreno.pokey.data.entity.incentive

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin emits a no-arg constructor, so Gson keeps the
 * empty-string defaults when a key is absent.
 */
class DrawDetailEntity(
    @SerializedName("draw-date") var drawDate: String = "",
    @SerializedName("draw-rules") var drawRules: String = ""
)
