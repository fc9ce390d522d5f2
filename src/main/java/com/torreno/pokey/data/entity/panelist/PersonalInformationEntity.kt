/*
 * Carries a name, two surnames, an email and the region levels read from the region-levels key.
 */
package com.torreno.pokey.data.entity.panelist

import com.google.gson.annotations.SerializedName

class PersonalInformationEntity (var name: String, var surname1: String, var surname2: String, var email: String, @SerializedName("region-levels") var regionLevelEntities: List<RegionLevelEntity>)
