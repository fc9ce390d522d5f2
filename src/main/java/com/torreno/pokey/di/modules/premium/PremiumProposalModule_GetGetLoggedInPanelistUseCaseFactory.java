/*
 * Supplies GetLoggedInPanelistUseCase by resolving a PanelistModelMapper and passing it to the
 * module's static provider. Unlike the parameterless factories nearby, this one keeps a Provider
 * field and is not shared.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumProposalModule_GetGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
  /**
   * Resolved on each get(), so the mapper the use case receives depends on how the mapper binding
   * is scoped.
   */
  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public PremiumProposalModule_GetGetLoggedInPanelistUseCaseFactory(
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override
  public GetLoggedInPanelistUseCase get() {
    // The mapper is fetched before the module is called, so a failing mapper provider stops the
    // build early. The factory caches nothing, so any single-instance behaviour has to be applied
    // by the component.
    return getGetLoggedInPanelistUseCase(panelistModelMapperProvider.get());
  }

  public static PremiumProposalModule_GetGetLoggedInPanelistUseCaseFactory create(
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new PremiumProposalModule_GetGetLoggedInPanelistUseCaseFactory(
        panelistModelMapperProvider);
  }

  /**
   * Callers that already hold a mapper can build the use case here without a Provider.
   */
  public static GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase(
      PanelistModelMapper panelistModelMapper) {
    return Preconditions.checkNotNull(
        PremiumProposalModule
            .getGetLoggedInPanelistUseCase(panelistModelMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
