/*
 * Exposes the proposal module's GetLocationAccuracyModeUseCase provider through the Factory
 * interface, so a component can request it with a single get() call.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasProposalModule_GetGetLocationAccuracyModeUseCaseFactory implements Factory<GetLocationAccuracyModeUseCase> {
    @Override
    public GetLocationAccuracyModeUseCase get() {
        return getGetLocationAccuracyModeUseCase();
    }

    public static AtlasProposalModule_GetGetLocationAccuracyModeUseCaseFactory create() {
        // The holder class creates the only instance the first time this runs; sharing it is
        // possible because the factory keeps no state.
        return InstanceHolder.INSTANCE;
    }

    public static GetLocationAccuracyModeUseCase getGetLocationAccuracyModeUseCase() {
        // Nothing is cached here: each call asks the module again, and a null reply throws with
        // this message.
        return Preconditions.checkNotNull(AtlasProposalModule.getGetLocationAccuracyModeUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasProposalModule_GetGetLocationAccuracyModeUseCaseFactory INSTANCE = new AtlasProposalModule_GetGetLocationAccuracyModeUseCaseFactory();
    }
}
