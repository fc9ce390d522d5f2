/*
 * Reads the status straight from the atlas repository's scopesi status property on each call, with
 * no caching or mapping.
 */
package com.torreno.pokey.domain.usecases.atlas

import com.torreno.pokey.domain.model.atlas.DortelorStatus
import com.torreno.pokey.domain.repositories.AtlasRepository

import javax.inject.Inject

class GetScopesiStatusUseCase @Inject constructor (private val atlasRepository: AtlasRepository) {


    fun execute () : DortelorStatus{
        return atlasRepository.scopesiStatus
    }
}
