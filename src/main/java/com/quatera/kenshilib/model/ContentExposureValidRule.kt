/*
 * One match rule from the match_rules array, with its label, order, format and detector, plus a
 * nested rule list.
 */
package com.quatera.kenshilib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentExposureValidRule(
    @SerializedName("label") val label: String,
    @SerializedName("order") val order: Int,
    @SerializedName("format") val format: String,
    @SerializedName("rule_list") val ruleList: List<ContentExposureRuleListItem>?,
    @SerializedName("is_multi_ad") val isMultiAd: Boolean,
    @SerializedName("rule_detector") val ruleDetector: String,
): Serializable
