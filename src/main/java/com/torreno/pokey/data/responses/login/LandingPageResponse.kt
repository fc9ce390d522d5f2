/*
 * Pairs a country with a URL as two read-only, non-null strings.
 */
package com.torreno.pokey.data.responses.login

data class LandingPageResponse(
    val country: String,
    val url: String)
