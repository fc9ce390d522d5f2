/*
 * Adapts the configuration module's TrackEventUseCase provider to Factory, so the instance held by
 * the application component reaches callers through get().
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasConfigurationModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
    @Override
    public TrackEventUseCase get() {
        return getTrackEventUseCase();
    }

    public static AtlasConfigurationModule_GetTrackEventUseCaseFactory create() {
        // The stateless factory is shared through the holder class, which creates it on first use.
        return InstanceHolder.INSTANCE;
    }

    public static TrackEventUseCase getTrackEventUseCase() {
        // Delegates on every call and fails with this message if the application component
        // returned null.
        return Preconditions.checkNotNull(AtlasConfigurationModule.getTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasConfigurationModule_GetTrackEventUseCaseFactory INSTANCE = new AtlasConfigurationModule_GetTrackEventUseCaseFactory();
    }
}
