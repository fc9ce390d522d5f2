/*
 * Produces GetLoggedInPanelistUseCase through IncentivesFragmentModule, combining the module
 * instance with a mapper taken from a Provider. The resulting use case carries the schedulers and
 * the user repository chosen by that module method. In turn, this factory's output feeds the
 * presenter factory.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentivesFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
  private final IncentivesFragmentModule module;

  /**
   * Read on each get(), so the mapper's lifetime follows the Provider's scoping and not this
   * factory's.
   */
  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public IncentivesFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory(
      IncentivesFragmentModule module,
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.module = module;
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override
  public GetLoggedInPanelistUseCase get() {
    // Resolves the mapper first, then calls the module. A failure inside the Provider therefore
    // surfaces before the use case is built.
    return provideGetLoggedInPanelistUseCase(module, panelistModelMapperProvider.get());
  }

  public static IncentivesFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory create(
      IncentivesFragmentModule module,
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new IncentivesFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory(module, panelistModelMapperProvider);
  }

  public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(
      IncentivesFragmentModule instance, PanelistModelMapper panelistModelMapper) {
    // The static form lets a caller that already holds a module and a mapper build the use case
    // without a factory object. A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideGetLoggedInPanelistUseCase(panelistModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
