/*
 * Stops scopesi for the current panelist and shop panelist, then saves a CENCELLED status in the
 * user repository. Both side effects run as soon as execute is called, and the returned stream
 * only emits true.
 */
package com.torreno.pokey.domain.usecases.atlas

import com.torreno.pokey.domain.model.atlas.AtlasStatus
import com.torreno.pokey.domain.repositories.AtlasRepository
import com.torreno.pokey.domain.repositories.UserRepository

import io.reactivex.Flowable

import javax.inject.Inject

class StopAtlasUseCase @Inject constructor (private val atlasRepository: AtlasRepository, private val userRepository: UserRepository) {
    fun execute(): Flowable<Boolean> {
        atlasRepository.stopScopesi(userRepository.panelistId, userRepository.shopPanelist)
        userRepository.saveAtlasStatus(AtlasStatus(AtlasStatus.CENCELLED, "", true))
        return Flowable.just( true)
    }
}
