/*
 * Bundles one application's package, version code, rule sets, control-tree capture switch, and ad
 * and media exposure rules with their localization maps.
 */
package com.quatera.kenshilib.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so a bare instance holds empty strings, collections and maps, zero
 * and false.
 */
data class PokeyInfo(
    @SerializedName("application_package")var applicationPackage: String = "",
    var applicationVersionCode: Long = 0,
    var rules: List<Rules> = listOf(),
    var captureControlTree: Boolean = false,
    var adExposureRules: List<ContentExposureRule> = listOf(),
    var adExposureLocalizations: Map<String, Map<String, String>> = mapOf(),
    var mediaExposureRules: List<ContentExposureRule> = listOf(),
    var mediaExposureLocalizations: Map<String, Map<String, String>> = mapOf()
) : Serializable
