/*
 * Pauses through AtlasRepository.pauseScopesi, identifying the panelist by the id and shop
 * panelist held in UserRepository.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PauseAtlasUseCase {

    private final AtlasRepository atlasRepository;
    private final UserRepository userRepository;

    @Inject
    public PauseAtlasUseCase(
            AtlasRepository atlasRepository,
            UserRepository userRepository
    ){
        this.atlasRepository = atlasRepository;
        this.userRepository = userRepository;
    }

    public Flowable<String> pause(){
        // Both values are read from UserRepository on every call rather than stored at
        // construction, so the current values are used. The Flowable is returned as is, with no
        // threading applied here.
        return this.atlasRepository.pauseScopesi(userRepository.getPanelistId(),userRepository.getShopPanelist());
    }

}
