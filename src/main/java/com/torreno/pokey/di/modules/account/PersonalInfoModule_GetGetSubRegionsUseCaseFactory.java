/*
 * Dagger factory for GetSubRegionsUseCase in the personal information graph, the same shape as its
 * regions counterpart but calling PersonalInfoModule's sub-region provider.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoModule_GetGetSubRegionsUseCaseFactory implements Factory<GetSubRegionsUseCase> {
  /**
   * A Provider rather than a mapper, so resolution waits until get() runs.
   */
  private final Provider<RegionMapper> regionMapperProvider;

  public PersonalInfoModule_GetGetSubRegionsUseCaseFactory(
      Provider<RegionMapper> regionMapperProvider) {
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetSubRegionsUseCase get() {
    return getGetSubRegionsUseCase(regionMapperProvider.get());
  }

  public static PersonalInfoModule_GetGetSubRegionsUseCaseFactory create(
      Provider<RegionMapper> regionMapperProvider) {
    return new PersonalInfoModule_GetGetSubRegionsUseCaseFactory(regionMapperProvider);
  }

  public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper) {
    // Static, so callers can build the use case without a factory or module instance; a null
    // result throws.
    return Preconditions.checkNotNull(PersonalInfoModule.getGetSubRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
