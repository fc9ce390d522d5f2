/*
 * Provides ResumeDortelorUseCase through the Factory interface by delegating to the static module
 * method, so a component can ask for it with get().
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.ResumeDortelorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasConfigurationModule_GetResumeDortelorUseCaseFactory implements Factory<ResumeDortelorUseCase> {
    @Override
    public ResumeDortelorUseCase get() {
        return getResumeDortelorUseCase();
    }

    public static AtlasConfigurationModule_GetResumeDortelorUseCaseFactory create() {
        // Returns the single instance kept by the holder class, created lazily on first access;
        // sharing it is possible because the factory has no state.
        return InstanceHolder.INSTANCE;
    }

    public static ResumeDortelorUseCase getResumeDortelorUseCase() {
        // A null from the module raises a NullPointerException with this message; non-null results
        // are passed through without being cached.
        return Preconditions.checkNotNull(AtlasConfigurationModule.getResumeDortelorUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasConfigurationModule_GetResumeDortelorUseCaseFactory INSTANCE = new AtlasConfigurationModule_GetResumeDortelorUseCaseFactory();
    }
}
