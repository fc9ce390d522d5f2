/*
 * Holds a name, two surnames and an email, and Gson writes the region level list under the JSON
 * key "region-levels".
 */
package com.torreno.pokey.data.requests.account

import com.google.gson.annotations.SerializedName

class PersonalInformationBody(
    var name: String,
    var surname1: String,
    var surname2: String,
    var email: String,
    @SerializedName("region-levels") var regionalLevelBodyList: List<RegionLevelBody>)
