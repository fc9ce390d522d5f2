/*
 * Supplies GetLoggedInPanelistUseCase to Dagger. get() fetches a PanelistModelMapper from its
 * provider and passes it, with the stored FilterResultModule, to the static helper that calls the
 * module's provide method. The factory holds no state beyond these two references.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvideGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
private final FilterResultModule module;

private final Provider<PanelistModelMapper> panelistModelMapperProvider;

public FilterResultModule_ProvideGetLoggedInPanelistUseCaseFactory(FilterResultModule module, Provider<PanelistModelMapper> panelistModelMapperProvider) {
  this.module = module;
  this.panelistModelMapperProvider = panelistModelMapperProvider;
}

@Override
public GetLoggedInPanelistUseCase get() {
    // Each call asks the provider again. Any caching comes from the provider's scope, not from
    // this factory.
    return provideGetLoggedInPanelistUseCase(module, panelistModelMapperProvider.get());
  }

  public static FilterResultModule_ProvideGetLoggedInPanelistUseCaseFactory create(FilterResultModule module, Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new FilterResultModule_ProvideGetLoggedInPanelistUseCaseFactory(module, panelistModelMapperProvider);
  }

  public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(FilterResultModule instance, PanelistModelMapper panelistModelMapper) {
    // Rejects a null use case with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGetLoggedInPanelistUseCase(panelistModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
