/*
 * One rule set: valid and filter rules, its event and generator type, and the library version
 * range it covers.
 */
package com.quatera.kenshilib.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The version bounds default to empty strings but may be null, and only version is mutable.
 */
data class Rules(
    @SerializedName("valid_rules") val validRules: List<ValidRules> = emptyList(),
    @SerializedName("filter_rules") val filterRules: List<FilterRules> = emptyList(),
    @SerializedName("min_lib_version") override val minLibVersion: String? = "",
    @SerializedName("max_lib_version") override val maxLibVersion: String? = "",
    @SerializedName("event") val eventType: String = "",
    @SerializedName("event_generator_type") val eventGeneratorType: String = "",
    override var version: String = ""
) : VersionedRule, Serializable
