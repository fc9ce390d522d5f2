/*
 * Wraps AtlasProposalModule.getAcceptAtlasProposalUseCase() as a Factory, so
 * AcceptAtlasProposalUseCase can be obtained through get() or the static helper.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.atlas.AcceptAtlasProposalUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlasProposalModule_GetAcceptAtlasProposalUseCaseFactory implements Factory<AcceptAtlasProposalUseCase> {
    @Override
    public AcceptAtlasProposalUseCase get() {
        return getAcceptAtlasProposalUseCase();
    }

    public static AtlasProposalModule_GetAcceptAtlasProposalUseCaseFactory create() {
        // Without fields, one lazily created instance serves every caller.
        return InstanceHolder.INSTANCE;
    }

    public static AcceptAtlasProposalUseCase getAcceptAtlasProposalUseCase() {
        // A fresh use case is built on each call, and a null result is rejected with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(AtlasProposalModule.getAcceptAtlasProposalUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final AtlasProposalModule_GetAcceptAtlasProposalUseCaseFactory INSTANCE = new AtlasProposalModule_GetAcceptAtlasProposalUseCaseFactory();
    }
}
