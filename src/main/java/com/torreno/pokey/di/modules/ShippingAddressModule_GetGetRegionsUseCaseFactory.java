/*
 * Dagger Factory for GetRegionsUseCase. It holds a provider for RegionMapper, fetches a mapper on
 * each get, and passes it to the module's getGetRegionsUseCase. Because it has an input, create
 * makes a new factory each time instead of sharing a holder instance.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingAddressModule_GetGetRegionsUseCaseFactory implements Factory<GetRegionsUseCase> {
  /**
   * Provider of the mapper from the graph; the factory never caches the value it returns.
   */
  private final Provider<RegionMapper> regionMapperProvider;

  public ShippingAddressModule_GetGetRegionsUseCaseFactory(
      Provider<RegionMapper> regionMapperProvider) {
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetRegionsUseCase get() {
    // The mapper is fetched before the module call, so a failure to supply it stops construction
    // of the use case.
    return getGetRegionsUseCase(regionMapperProvider.get());
  }

  public static ShippingAddressModule_GetGetRegionsUseCaseFactory create(
      Provider<RegionMapper> regionMapperProvider) {
    return new ShippingAddressModule_GetGetRegionsUseCaseFactory(regionMapperProvider);
  }

  public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper) {
    // Rejects a null use case from the module with the Dagger message.
    return Preconditions.checkNotNull(ShippingAddressModule.getGetRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
