package com.torreno.pokey.domain.model.panelist

import com.torreno.pokey.domain.model.RegionLevels

/**
 * Personal information of the panelist; region levels are in level order. PII() is the empty one.
 */
data class PII(
    var email: String = "",
    var surname1: String = "",
    var surname2: String = "",
    var name: String = "",
    var regionLevels: List<RegionLevels> = emptyList()
)
