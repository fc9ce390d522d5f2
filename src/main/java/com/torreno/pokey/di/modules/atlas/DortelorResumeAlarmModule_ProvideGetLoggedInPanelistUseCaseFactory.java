/*
 * Bridges DortelorResumeAlarmModule.provideGetLoggedInPanelistUseCase into the Factory interface.
 * The factory keeps the module instance together with a provider for the mapper, and on each get()
 * it asks the provider for a mapper before calling the module. Because it holds state, create()
 * returns a new factory on every call instead of a shared one.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DortelorResumeAlarmModule_ProvideGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
    /**
     * The module instance whose provider method is called; its service callback is not involved in
     * this use case.
     */
    private final DortelorResumeAlarmModule module;
    /**
     * Queried on every get(), so whether the mapper is shared or rebuilt depends on how this
     * provider was bound.
     */
    private final Provider<PanelistModelMapper> panelistModelMapperProvider;

    public DortelorResumeAlarmModule_ProvideGetLoggedInPanelistUseCaseFactory(DortelorResumeAlarmModule module,
                                                                               Provider<PanelistModelMapper> panelistModelMapperProvider) {
        this.module = module;
        this.panelistModelMapperProvider = panelistModelMapperProvider;
    }

    @Override
    public GetLoggedInPanelistUseCase get() {
        // Resolves the mapper first, then builds the use case through the null-checking static
        // helper.
        return provideGetLoggedInPanelistUseCase(module, panelistModelMapperProvider.get());
    }

    public static DortelorResumeAlarmModule_ProvideGetLoggedInPanelistUseCaseFactory create(DortelorResumeAlarmModule module,
                                                                                             Provider<PanelistModelMapper> panelistModelMapperProvider) {
        // Each call gives a distinct factory bound to the given module and provider.
        return new DortelorResumeAlarmModule_ProvideGetLoggedInPanelistUseCaseFactory(module, panelistModelMapperProvider);
    }

    public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(DortelorResumeAlarmModule module, PanelistModelMapper panelistModelMapper) {
        // Lets a caller that already holds a mapper skip the provider; a null result throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideGetLoggedInPanelistUseCase(panelistModelMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
