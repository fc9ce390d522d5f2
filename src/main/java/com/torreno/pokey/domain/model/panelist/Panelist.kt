package com.torreno.pokey.domain.model.panelist

import com.torreno.pokey.domain.model.incentive.Link

/**
 * The panelist as the panel API sends it, plus the locally kept Atlas status and the personal
 * information fetched apart. Stored locally as JSON, so the property names are the stored keys.
 */
data class Panelist(
    val id: String,
    val name: String,
    val gender: String?,
    val points: String,
    val locale: String,
    val shop: String?,
    val isDam: Boolean,
    val numberParticipations: Int,
    val situations: List<String>?,
    val isAdTrackingAccepted: Boolean,
    val membership: String,
    val links: List<Link>?,
    val incentivizationPolicy: IncentivizationPolicy? = null,
    val atlasStatus: String? = null,
    val pii: PII? = null
)
