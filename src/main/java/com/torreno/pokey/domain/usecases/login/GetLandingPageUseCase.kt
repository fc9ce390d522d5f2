/*
 * Resolves a landing page URL from remote config. The key is lowercased with the root locale
 * first, so "ES" and "es" map to the same entry whatever the device locale.
 */
package com.torreno.pokey.domain.usecases.login

import com.torreno.pokey.domain.PresenterUseCase
import com.torreno.pokey.domain.repositories.RemoteConfigRepository

import java.util.Locale

import javax.inject.Inject

class GetLandingPageUseCase @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) : PresenterUseCase<String, String>(){

    override fun task(params: String): String {
        return remoteConfigRepository.getLandingPage(params.lowercase(Locale.ROOT)).url

    }
}
