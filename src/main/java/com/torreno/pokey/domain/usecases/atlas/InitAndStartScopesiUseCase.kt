/*
 * Starts scopesi for the current panelist and shop panelist, but only after two gates pass: the
 * user must be logged in, and the locally stored atlas status must be exactly ENABLED. A forced
 * resume clears the pause and then starts; otherwise a paused state blocks the start. Failing any
 * gate returns silently.
 */
package com.torreno.pokey.domain.usecases.atlas

import com.torreno.pokey.domain.repositories.AtlasRepository
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.repositories.UserRepository

import javax.inject.Inject

class InitAndStartScopesiUseCase @Inject constructor(
    private val userAuthRepository: UserAuthRepository, private val atlasRepository: AtlasRepository,
    private val userRepository: UserRepository
) {

    /**
     * Start Atlas
     * @param forceResume clears the user's pause before starting; otherwise Atlas only starts when not paused
     */
    fun execute ( forceResume: Boolean){
        if (!userAuthRepository.isLogin()) return
        // This is an exact string comparison, so any other value, including a different casing,
        // returns without starting.
        if (atlasRepository.localAtlasStatus != "ENABLED") return
        if (forceResume){
            atlasRepository.setPausedOff()
            atlasRepository.startScopesi( userRepository.panelistId, userRepository.shopPanelist)
        } else  if(!atlasRepository.isPaused) {
            atlasRepository.startScopesi(userRepository.panelistId, userRepository.shopPanelist)
        }
    }
}
