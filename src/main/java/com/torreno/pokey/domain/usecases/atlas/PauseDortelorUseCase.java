/*
 * Exposes pausing the Dortelor SDK as an injectable class. It forwards to the atlas repository and
 * returns that repository's Flowable of strings unchanged, with no scheduler or validation of its
 * own.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PauseDortelorUseCase {
    private AtlasRepository atlasRepository;

    @Inject
    public PauseDortelorUseCase(AtlasRepository atlasRepository) {
        this.atlasRepository = atlasRepository;
    }

    public Flowable<String> pause() {
        return atlasRepository.pauseDortelor();
    }
}
