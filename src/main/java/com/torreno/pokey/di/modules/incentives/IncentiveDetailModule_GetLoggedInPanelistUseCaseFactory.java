/*
 * Supplies GetLoggedInPanelistUseCase instances to a Dagger graph by passing a PanelistModelMapper
 * to the static IncentiveDetailModule.getLoggedInPanelistUseCase method. The mapper comes through
 * a Provider. get() asks that Provider for a mapper on every call, so whether the mapper is shared
 * depends on how the Provider is scoped.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentiveDetailModule_GetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public IncentiveDetailModule_GetLoggedInPanelistUseCaseFactory(
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override
  public GetLoggedInPanelistUseCase get() {
    return getLoggedInPanelistUseCase(panelistModelMapperProvider.get());
  }

  public static IncentiveDetailModule_GetLoggedInPanelistUseCaseFactory create(
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new IncentiveDetailModule_GetLoggedInPanelistUseCaseFactory(panelistModelMapperProvider);
  }

  public static GetLoggedInPanelistUseCase getLoggedInPanelistUseCase(
      PanelistModelMapper panelistModelMapper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null use case never reaches an injection site.
    return Preconditions.checkNotNull(IncentiveDetailModule.getLoggedInPanelistUseCase(panelistModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
