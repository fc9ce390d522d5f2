/*
 * Holds a Gson-deserialized rule set that pairs lists of match rules and filter rules with
 * publisher and library version bounds.
 */
package com.quatera.kenshilib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Kotlin names differ from the JSON keys here: version reads publisher_version and validRules
 * reads match_rules, and both lists may be null.
 */
data class ContentExposureRule (
    @SerializedName(value = "publisher_version") override val version: String = "",
    @SerializedName(value = "match_rules") val validRules: List<ContentExposureValidRule>?,
    @SerializedName(value = "filter_rules") val filterRules: List<FilterRules>?,
    @SerializedName(value = "max_lib_version") override val maxLibVersion: String? = "",
    @SerializedName(value = "min_lib_version") override val minLibVersion: String? = "",
): Serializable, VersionedRule
