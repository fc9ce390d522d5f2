/*
 * Exposes AtlasConfigurationModule.getGetDortelorStatusUseCase() as a stateless Factory, so
 * callers obtain GetDortelorStatusUseCase through get() or the static helper.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.GetDortelorStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasConfigurationModule_GetGetDortelorStatusUseCaseFactory implements Factory<GetDortelorStatusUseCase> {
    @Override
    public GetDortelorStatusUseCase get() {
        return getGetDortelorStatusUseCase();
    }

    public static AtlasConfigurationModule_GetGetDortelorStatusUseCaseFactory create() {
        // Returns the single lazily created instance, which is possible because no fields are
        // kept.
        return InstanceHolder.INSTANCE;
    }

    public static GetDortelorStatusUseCase getGetDortelorStatusUseCase() {
        // The factory does not cache anything, so any @Singleton reuse must come from whatever
        // wraps it; a null result throws with this message.
        return Preconditions.checkNotNull(AtlasConfigurationModule.getGetDortelorStatusUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasConfigurationModule_GetGetDortelorStatusUseCaseFactory INSTANCE = new AtlasConfigurationModule_GetGetDortelorStatusUseCaseFactory();
    }
}
