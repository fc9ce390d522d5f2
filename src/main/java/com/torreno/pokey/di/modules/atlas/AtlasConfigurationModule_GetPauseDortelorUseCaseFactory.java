/*
 * Wraps AtlasConfigurationModule.getPauseDortelorUseCase() as a Factory, so PauseDortelorUseCase
 * can be requested through get() without touching the module directly.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.PauseDortelorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasConfigurationModule_GetPauseDortelorUseCaseFactory implements Factory<PauseDortelorUseCase> {
    @Override
    public PauseDortelorUseCase get() {
        return getPauseDortelorUseCase();
    }

    public static AtlasConfigurationModule_GetPauseDortelorUseCaseFactory create() {
        // Lazy holder idiom: the instance is created the first time this is called and shared from
        // then on.
        return InstanceHolder.INSTANCE;
    }

    public static PauseDortelorUseCase getPauseDortelorUseCase() {
        // Builds a new use case on each call; the @Singleton caching lives outside this class, and
        // a null return is turned into an exception here.
        return Preconditions.checkNotNull(AtlasConfigurationModule.getPauseDortelorUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasConfigurationModule_GetPauseDortelorUseCaseFactory INSTANCE = new AtlasConfigurationModule_GetPauseDortelorUseCaseFactory();
    }
}
