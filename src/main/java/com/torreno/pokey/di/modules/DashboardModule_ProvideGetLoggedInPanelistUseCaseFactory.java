/*
 * Supplies a GetLoggedInPanelistUseCase that the DashboardModule builds from a
 * PanelistModelMapper. The mapper comes through a Provider and is resolved on each get(). It is
 * then passed with the module to the static provide method, which checks the module's result for
 * null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
  private final DashboardModule module;

  /**
   * Resolved per call rather than at construction, so no mapper is obtained until a use case is
   * needed.
   */
  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public DashboardModule_ProvideGetLoggedInPanelistUseCaseFactory(DashboardModule module,
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.module = module;
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override
  public GetLoggedInPanelistUseCase get() {
    // A new mapper lookup happens on every call, and whether it yields a new object depends on how
    // the mapper is bound.
    return provideGetLoggedInPanelistUseCase(module, panelistModelMapperProvider.get());
  }

  public static DashboardModule_ProvideGetLoggedInPanelistUseCaseFactory create(
      DashboardModule module, Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new DashboardModule_ProvideGetLoggedInPanelistUseCaseFactory(module, panelistModelMapperProvider);
  }

  public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(
      DashboardModule module, PanelistModelMapper panelistModelMapper) {
    // Throws a NullPointerException if the module returns null for the given mapper.
    return Preconditions.checkNotNull(module.provideGetLoggedInPanelistUseCase(panelistModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
