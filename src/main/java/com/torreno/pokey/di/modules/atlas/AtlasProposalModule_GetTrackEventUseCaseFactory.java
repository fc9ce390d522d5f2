/*
 * Adapts AtlasProposalModule.getTrackEventUseCase() to Factory, so the application component's
 * tracking use case is reached through get().
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasProposalModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
    @Override
    public TrackEventUseCase get() {
        return getTrackEventUseCase();
    }

    public static AtlasProposalModule_GetTrackEventUseCaseFactory create() {
        // Returns the one lazily created, stateless instance held by the nested class.
        return InstanceHolder.INSTANCE;
    }

    public static TrackEventUseCase getTrackEventUseCase() {
        // Delegates on each call and turns a null result into an exception with this message.
        return Preconditions.checkNotNull(AtlasProposalModule.getTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasProposalModule_GetTrackEventUseCaseFactory INSTANCE = new AtlasProposalModule_GetTrackEventUseCaseFactory();
    }
}
