/*
 * One entry of a match rule's rule list, filled by Gson, pairing a rule with its name type and
 * regex.
 */
package com.quatera.kenshilib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentExposureRuleListItem(
    @SerializedName(value = "rule") val rule: String,
    @SerializedName(value = "rule_name_type") val ruleNameType: String,
    @SerializedName(value = "rule_regex") val ruleRegex: String,
): Serializable
