/*
 * Builds GetRegionsUseCase instances for Dagger. Each get() resolves a RegionMapper from the
 * provider given at construction and passes it to AccountFragmentModule.provideGetRegionsUseCase.
 * The provider is queried on every call, so sharing of the mapper depends on its binding, not on
 * this class. A null use case from the module becomes an exception.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideGetRegionsUseCaseFactory implements Factory<GetRegionsUseCase> {
  private final AccountFragmentModule module;

  private final Provider<RegionMapper> regionMapperProvider;

  public AccountFragmentModule_ProvideGetRegionsUseCaseFactory(AccountFragmentModule module,
      Provider<RegionMapper> regionMapperProvider) {
    this.module = module;
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetRegionsUseCase get() {
    // The mapper is resolved before the module method runs.
    return provideGetRegionsUseCase(module, regionMapperProvider.get());
  }

  public static AccountFragmentModule_ProvideGetRegionsUseCaseFactory create(
      AccountFragmentModule module, Provider<RegionMapper> regionMapperProvider) {
    return new AccountFragmentModule_ProvideGetRegionsUseCaseFactory(module, regionMapperProvider);
  }

  /**
   * Takes an already-resolved mapper, needs no factory instance, and applies the same null check
   * as get().
   */
  public static GetRegionsUseCase provideGetRegionsUseCase(AccountFragmentModule instance,
      RegionMapper mapper) {
    return Preconditions.checkNotNull(instance.provideGetRegionsUseCase(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
