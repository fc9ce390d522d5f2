/*
 * Groups a panelist id, a membership string and an ExtrasAction value; all three are required.
 */
package com.torreno.pokey.domain.usecases.premium

data class StartScreenParams(
    val panelistId: String,
    val membership: String,
    val extras: ExtrasAction
)
