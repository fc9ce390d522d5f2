/*
 * Adapts AtlasConfigurationModule.getDeleteAtlasUseCase() to the Factory interface, so a component
 * can obtain DeleteAtlasUseCase through a single get() call.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.DeleteAtlasUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasConfigurationModule_GetDeleteAtlasUseCaseFactory implements Factory<DeleteAtlasUseCase> {
    @Override
    public DeleteAtlasUseCase get() {
        return getDeleteAtlasUseCase();
    }

    public static AtlasConfigurationModule_GetDeleteAtlasUseCaseFactory create() {
        // The factory holds no state, so the nested holder class creates one shared instance
        // lazily on first use.
        return InstanceHolder.INSTANCE;
    }

    public static DeleteAtlasUseCase getDeleteAtlasUseCase() {
        // Each call builds a fresh use case; a null result fails here with this message instead of
        // being injected.
        return Preconditions.checkNotNull(AtlasConfigurationModule.getDeleteAtlasUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasConfigurationModule_GetDeleteAtlasUseCaseFactory INSTANCE = new AtlasConfigurationModule_GetDeleteAtlasUseCaseFactory();
    }
}
