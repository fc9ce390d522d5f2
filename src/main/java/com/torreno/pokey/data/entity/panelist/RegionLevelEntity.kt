/*
 * Describes one region level: a numeric level, an optional label and its region value.
 */
package com.torreno.pokey.data.entity.panelist

import com.google.gson.annotations.SerializedName

class RegionLevelEntity(var level:Int, var label: String? = null, @SerializedName("region-value") var regionValueEntity: RegionValueEntity)
