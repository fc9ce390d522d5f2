/*
 * Builds GetSubRegionsUseCase instances for Dagger. Each get() resolves a RegionMapper from the
 * provider given at construction and passes it to
 * AccountFragmentModule.provideGetSubRegionsUseCase. The provider is queried on every call, so
 * sharing of the mapper depends on its binding, not on this class. A null use case from the module
 * becomes an exception.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideGetSubRegionsUseCaseFactory implements Factory<GetSubRegionsUseCase> {
  private final AccountFragmentModule module;

  private final Provider<RegionMapper> regionMapperProvider;

  public AccountFragmentModule_ProvideGetSubRegionsUseCaseFactory(AccountFragmentModule module,
      Provider<RegionMapper> regionMapperProvider) {
    this.module = module;
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetSubRegionsUseCase get() {
    // The mapper is resolved before the module method is called.
    return provideGetSubRegionsUseCase(module, regionMapperProvider.get());
  }

  public static AccountFragmentModule_ProvideGetSubRegionsUseCaseFactory create(
      AccountFragmentModule module, Provider<RegionMapper> regionMapperProvider) {
    return new AccountFragmentModule_ProvideGetSubRegionsUseCaseFactory(module, regionMapperProvider);
  }

  /**
   * Takes an already-resolved mapper, needs no factory instance, and applies the same null check
   * as get().
   */
  public static GetSubRegionsUseCase provideGetSubRegionsUseCase(AccountFragmentModule instance,
      RegionMapper mapper) {
    return Preconditions.checkNotNull(instance.provideGetSubRegionsUseCase(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
