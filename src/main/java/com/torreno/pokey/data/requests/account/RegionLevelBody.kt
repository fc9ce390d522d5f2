/*
 * Pairs an integer level with one value object, which Gson serializes under "region-value".
 */
package com.torreno.pokey.data.requests.account

import com.google.gson.annotations.SerializedName

class RegionLevelBody(var level: Int, @SerializedName("region-value") var regionValueBody: RegionValueBody)
