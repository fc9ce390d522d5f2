/*
 * Performs a soft logout through the auth repository, then stops scopesi for the current panelist
 * and shop panelist, and finally stops and resets the tracker.
 */
package com.torreno.pokey.domain.usecases.auth

import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.repositories.AtlasRepository
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.repositories.UserRepository

import javax.inject.Inject

class SoftLogOutUseCaseKt @Inject constructor (private val userAuthRepository: UserAuthRepository,
                                               private val atlasRepository: AtlasRepository,
                                               private val userRepository: UserRepository) {
    fun execute():Boolean{
        // apply ignores whatever softLogOut returns, so the stop steps run and true is returned
        // unless one of these calls throws.
        userAuthRepository.softLogOut().apply {
            atlasRepository.stopScopesi(userRepository.panelistId, userRepository.shopPanelist)
            stopMeter()
            return true
        }
    }

    private fun stopMeter() {
        TrackerManager.getInstance().stopTrackingButKeepPreferenceEnabled(101)
        TrackerManager.getInstance().resetTrackerInstance()
    }
}
