/*
 * Holds the screen to start on, plus an optional tap and URL that default to null.
 */
package com.torreno.pokey.domain.usecases.premium

data class StartScreen(
    val screen: AppScreen,
    val tap: ActiveTap? = null,
    val url: String? = null
)
