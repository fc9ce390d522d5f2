/*
 * Supplies GetLoggedInPanelistUseCase. The constructor or create captures a PanelistModelMapper
 * provider; get resolves a mapper and passes it to the static method, which calls
 * AllCategoriesModule's static provider. No module instance is needed because that provider method
 * is static.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllCategoriesModule_ProvideGetLoggedInPanelistUseCaseFactory
  implements Factory<GetLoggedInPanelistUseCase> {
  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public AllCategoriesModule_ProvideGetLoggedInPanelistUseCaseFactory(
    Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override public GetLoggedInPanelistUseCase get() {
    // A mapper is requested on every call and nothing is kept, so each get builds a new use case.
    return provideGetLoggedInPanelistUseCase(panelistModelMapperProvider.get());
  }

  public static AllCategoriesModule_ProvideGetLoggedInPanelistUseCaseFactory create(
    Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new AllCategoriesModule_ProvideGetLoggedInPanelistUseCaseFactory(panelistModelMapperProvider);
  }

  public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(
    PanelistModelMapper panelistModelMapper) {
    // Throws NullPointerException with this message if the module's method returns null.
    return Preconditions.checkNotNull(
      AllCategoriesModule.provideGetLoggedInPanelistUseCase(panelistModelMapper),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
