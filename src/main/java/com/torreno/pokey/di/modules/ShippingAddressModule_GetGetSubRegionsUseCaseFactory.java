/*
 * Dagger Factory for GetSubRegionsUseCase. It is built the same way as the regions factory: a
 * RegionMapper provider is read on every get and its value goes to the module's
 * getGetSubRegionsUseCase. create returns a new factory per call because the factory carries a
 * dependency.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingAddressModule_GetGetSubRegionsUseCaseFactory implements Factory<GetSubRegionsUseCase> {
  /**
   * Provider for the mapper; which RegionMapper instance arrives depends on how the component
   * scopes it.
   */
  private final Provider<RegionMapper> regionMapperProvider;

  public ShippingAddressModule_GetGetSubRegionsUseCaseFactory(
      Provider<RegionMapper> regionMapperProvider) {
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetSubRegionsUseCase get() {
    // The mapper is resolved first, then passed to the static helper.
    return getGetSubRegionsUseCase(regionMapperProvider.get());
  }

  public static ShippingAddressModule_GetGetSubRegionsUseCaseFactory create(
      Provider<RegionMapper> regionMapperProvider) {
    return new ShippingAddressModule_GetGetSubRegionsUseCaseFactory(regionMapperProvider);
  }

  public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper) {
    // A null use case from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(ShippingAddressModule.getGetSubRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
