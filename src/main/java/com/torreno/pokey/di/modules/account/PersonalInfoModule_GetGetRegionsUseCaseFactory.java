/*
 * Dagger factory for the personal information graph's GetRegionsUseCase, feeding the RegionMapper
 * from its provider into PersonalInfoModule; each get() builds a new use case.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoModule_GetGetRegionsUseCaseFactory implements Factory<GetRegionsUseCase> {
  private final Provider<RegionMapper> regionMapperProvider;

  public PersonalInfoModule_GetGetRegionsUseCaseFactory(Provider<RegionMapper> regionMapperProvider) {
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetRegionsUseCase get() {
    // The mapper is pulled from the provider on every call, so that provider's scope decides
    // whether mapper instances repeat.
    return getGetRegionsUseCase(regionMapperProvider.get());
  }

  public static PersonalInfoModule_GetGetRegionsUseCaseFactory create(
      Provider<RegionMapper> regionMapperProvider) {
    return new PersonalInfoModule_GetGetRegionsUseCaseFactory(regionMapperProvider);
  }

  public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper) {
    // A null from the module method throws here.
    return Preconditions.checkNotNull(PersonalInfoModule.getGetRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
