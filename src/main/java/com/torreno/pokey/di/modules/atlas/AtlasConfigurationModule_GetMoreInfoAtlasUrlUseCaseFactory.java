/*
 * Turns the module's provider for GetMoreInfoAtlasUrlUseCase into a Factory, so a component can
 * request that use case through a uniform get() call.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.GetMoreInfoAtlasUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasConfigurationModule_GetMoreInfoAtlasUrlUseCaseFactory implements Factory<GetMoreInfoAtlasUrlUseCase> {
    @Override
    public GetMoreInfoAtlasUrlUseCase get() {
        return getMoreInfoAtlasUrlUseCase();
    }

    public static AtlasConfigurationModule_GetMoreInfoAtlasUrlUseCaseFactory create() {
        // Because the factory has no fields, every caller receives one shared instance from the
        // holder class.
        return InstanceHolder.INSTANCE;
    }

    public static GetMoreInfoAtlasUrlUseCase getMoreInfoAtlasUrlUseCase() {
        // Calls the module on every invocation and rejects a null result with a
        // NullPointerException that carries this message.
        return Preconditions.checkNotNull(AtlasConfigurationModule.getMoreInfoAtlasUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasConfigurationModule_GetMoreInfoAtlasUrlUseCaseFactory INSTANCE = new AtlasConfigurationModule_GetMoreInfoAtlasUrlUseCaseFactory();
    }
}
