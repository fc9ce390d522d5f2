/*
 * Builds GetLoggedInPanelistUseCase instances for Dagger. Each get() resolves a
 * PanelistModelMapper from the provider given at construction and passes it to the module's
 * provider method. The mapper provider is queried on every call, so whether one mapper is shared
 * depends on how that provider is bound. A null use case from the module becomes an exception.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory implements Factory<GetLoggedInPanelistUseCase> {
  private final AccountFragmentModule module;

  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public AccountFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory(
      AccountFragmentModule module,
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.module = module;
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override
  public GetLoggedInPanelistUseCase get() {
    // The mapper is resolved first, then the module method runs with it.
    return provideGetLoggedInPanelistUseCase(module, panelistModelMapperProvider.get());
  }

  public static AccountFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory create(
      AccountFragmentModule module,
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new AccountFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory(module, panelistModelMapperProvider);
  }

  /**
   * Can be called with a mapper that is already resolved and no factory instance, and applies the
   * same null check as get().
   */
  public static GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(
      AccountFragmentModule instance, PanelistModelMapper mapper) {
    return Preconditions.checkNotNull(instance.provideGetLoggedInPanelistUseCase(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
