/*
 * Returns the how-to-configure-premium URL from remote config. The URL is chosen by the panelist
 * locale, which is read from the user repository on every call.
 */
package com.torreno.pokey.domain.usecases.premium

import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import com.torreno.pokey.domain.repositories.UserRepository

import javax.inject.Inject

class GetHowToConfigPremiumUrlUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun execute(): String = remoteConfigRepository.getHowToConfigPremiumUrl(userRepository.localePanelist)
}
