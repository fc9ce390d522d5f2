package com.torreno.pokey.data.entity

/**
 * One item of the bare JSON array that 1/notifications/seasonal returns; only its name is read.
 */
data class SeasonalMessageEntity(
    var name: String
)
