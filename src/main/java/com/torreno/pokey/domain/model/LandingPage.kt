/*
 * Pairs a country with a url; being a data class gives value equality.
 */
package com.torreno.pokey.domain.model

data class LandingPage(
    val country: String,
    val url: String
)
