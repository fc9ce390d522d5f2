/*
 * Survey invitation model for Gson, with @SerializedName mapping hyphenated JSON keys onto Kotlin
 * properties.
 */
package com.torreno.pokey.data.entity

import com.google.gson.annotations.SerializedName
import com.torreno.pokey.domain.model.incentive.Link

/**
 * mobileEnable and surveyType may be null.
 */
data class SurveyInvitationEntity(
    val name: String,
    @SerializedName("mobile-enabled")
    val mobileEnable: MobileEnableEntity?,
    @SerializedName("survey-type")
    val surveyType: String?,
    val links: List<Link>
)
