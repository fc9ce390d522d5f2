/*
 * Holds a panelist record for Gson mapping. Keys without @SerializedName match the property names,
 * and the nested incentivization-policy object maps to IncentivizationPolicyEntity.
 */
package com.torreno.pokey.data.entity.panelist

import com.google.gson.annotations.SerializedName
import com.torreno.pokey.domain.model.incentive.Link

class PanelistEntity {
    /**
     * Reading id before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var points: String? = null
    var shop: String? = null
    var dam: Boolean? = false

    @SerializedName("number-participations")
    var numberParticipations = 0
    /**
     * Starts as an empty list but stays nullable, so it may still be set to null.
     */
    var situations: List<String>? = ArrayList()
    var membership: String? = null
    @SerializedName("incentivization-policy")
    var incentivizationPolicyEntity: IncentivizationPolicyEntity? = null
    var locale: String? = null
    var name: String? = null
    var gender: String? = null

    @SerializedName("ad-tracking-accepted")
    var isAdTrackingAccepted = false
    var links : List<Link>? = null
}
