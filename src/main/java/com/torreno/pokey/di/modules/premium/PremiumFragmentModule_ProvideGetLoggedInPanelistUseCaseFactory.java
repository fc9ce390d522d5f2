/*
 * Builds GetLoggedInPanelistUseCase for Dagger from a fixed PremiumFragmentModule and a Provider
 * of PanelistModelMapper. Each get() first asks the provider for a mapper and then passes it to
 * the module method. That method pairs the mapper with the net component's user repository and the
 * io and main-thread schedulers.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
  private final PremiumFragmentModule module;

  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public PremiumFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory(
      PremiumFragmentModule module, Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.module = module;
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override
  public GetLoggedInPanelistUseCase get() {
    // The mapper is fetched on every call, so the mapper binding's scope, not this factory,
    // decides whether instances are shared.
    return provideGetLoggedInPanelistUseCase(module, panelistModelMapperProvider.get());
  }

  public static PremiumFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory create(
      PremiumFragmentModule module, Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new PremiumFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory(module, panelistModelMapperProvider);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message shown.
   */
  public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(
      PremiumFragmentModule instance, PanelistModelMapper panelistModelMapper) {
    return Preconditions.checkNotNull(
        instance.provideGetLoggedInPanelistUseCase(panelistModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
