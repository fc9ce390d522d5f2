/*
 * Supplies PauseDortelorUseCase to Dagger through its Factory interface. get() reads the
 * repository from its provider on each call and builds a new use case from it. The static create
 * and newInstance methods let callers build the factory from a provider, or the use case from a
 * ready repository, without going through an instance.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseDortelorUseCase_Factory implements Factory<PauseDortelorUseCase> {

    private final Provider<AtlasRepository> atlasRepositoryProvider;

    public PauseDortelorUseCase_Factory(Provider<AtlasRepository> atlasRepositoryProvider) {
        this.atlasRepositoryProvider = atlasRepositoryProvider;
    }

    @Override
    public PauseDortelorUseCase get() {
        // A new use case is built on each call; whether the repository is shared depends only on
        // the provider.
        return newInstance(atlasRepositoryProvider.get());
    }

    public static PauseDortelorUseCase_Factory create(Provider<AtlasRepository> atlasRepositoryProvider) {
        return new PauseDortelorUseCase_Factory(atlasRepositoryProvider);
    }

    /**
     * Builds the use case from a ready value, without going through any provider.
     */
    public static PauseDortelorUseCase newInstance(AtlasRepository atlasRepository) {
        return new PauseDortelorUseCase(atlasRepository);
    }
}
