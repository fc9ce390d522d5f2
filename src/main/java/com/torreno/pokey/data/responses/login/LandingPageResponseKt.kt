/*
 * Converts landing-page responses into domain LandingPage models, either one at a time or as a
 * whole list that keeps its order; JvmName fixes the Java-facing class name.
 */
@file:JvmName("LandingPageResponseKt")

package com.torreno.pokey.data.responses.login

import com.torreno.pokey.domain.model.LandingPage

fun List<LandingPageResponse>.toListLandingPages(): List<LandingPage> {
    val result = mutableListOf<LandingPage>()
    this.map {
        result.add(it.toLandingPage())
    }

    return result
}

fun LandingPageResponse.toLandingPage(): LandingPage {
    return LandingPage(this.country, this.url)
}
