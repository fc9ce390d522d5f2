/*
 * Picks the help-center URL for the user's shop from the remote-config list of special entries,
 * trying three sources in turn.
 */
package com.torreno.pokey.domain.usecases

import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import com.torreno.pokey.domain.repositories.UserRepository
import java.util.Locale
import javax.inject.Inject

class GetSpecialDeviceHelpCenterUrlUseCase
@Inject constructor(
        private val remoteConfigRepository: RemoteConfigRepository,
        private val userRepository: UserRepository
) {

    fun execute(): String {
        val defaultHelpCenterUrl = "https://help.panel.example"
        return remoteConfigRepository.getSpecialDeviceHelpCenterUrl()?.let {
            // The first entry whose shop equals the user's shop, ignoring case, wins, and return
            // leaves execute directly.
            for (special in it) {
                if (special.shop.equals(userRepository.shopPanelist, true)) {
                    return special.url
                }
            }

            // Example: for entries for "ES" and "Default" and a user shop "fr", no exact match
            // exists, so the "Default" entry's URL is returned. With no default entry, or a null
            // config list, the built-in URL is returned.
            it.filter { it.shop.lowercase(Locale.ROOT) == "default" }
                    .run {
                        return if (this.isNotEmpty()) {
                            first().url
                        } else {
                            defaultHelpCenterUrl
                        }
                    }
        } ?: defaultHelpCenterUrl
    }
}
