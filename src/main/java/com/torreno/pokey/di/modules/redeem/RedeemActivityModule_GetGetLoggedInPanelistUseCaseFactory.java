/*
 * Dagger factory for the logged-in-panelist use case; it holds a provider for the mapper, asks it
 * for a mapper on every get(), then hands that mapper to RedeemActivityModule's static provider.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemActivityModule_GetGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
    /**
     * Resolved late: a mapper is only obtained when get() runs, not when the factory is built.
     */
    private final Provider<PanelistModelMapper> panelistModelMapperProvider;

    public RedeemActivityModule_GetGetLoggedInPanelistUseCaseFactory(Provider<PanelistModelMapper> panelistModelMapperProvider) {
        this.panelistModelMapperProvider = panelistModelMapperProvider;
    }

    @Override
    public GetLoggedInPanelistUseCase get() {
        // There is no caching here: each call builds a new use case, and whether the mapper is new
        // each time depends on the mapper's own binding.
        return getGetLoggedInPanelistUseCase(this.panelistModelMapperProvider.get());
    }

    public static RedeemActivityModule_GetGetLoggedInPanelistUseCaseFactory create(Provider<PanelistModelMapper> panelistModelMapperProvider) {
        return new RedeemActivityModule_GetGetLoggedInPanelistUseCaseFactory(panelistModelMapperProvider);
    }

    /**
     * Static entry point usable without a factory instance; fails with a NullPointerException if
     * the module returns null.
     */
    public static GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase(PanelistModelMapper panelistMapper) {
        return Preconditions.checkNotNull(RedeemActivityModule.getGetLoggedInPanelistUseCase(panelistMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
