/*
 * Dagger factory for GetSubRegionsUseCase in the history detail graph; it has the same shape as
 * the regions factory and differs only in which HistoryDetailModule method builds the use case.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDetailModule_GetGetSubRegionsUseCaseFactory implements Factory<GetSubRegionsUseCase> {
  /**
   * Held as a Provider so the mapper is resolved on each get() call rather than at construction.
   */
  private final Provider<RegionMapper> regionMapperProvider;

  public HistoryDetailModule_GetGetSubRegionsUseCaseFactory(
      Provider<RegionMapper> regionMapperProvider) {
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetSubRegionsUseCase get() {
    return getGetSubRegionsUseCase(regionMapperProvider.get());
  }

  public static HistoryDetailModule_GetGetSubRegionsUseCaseFactory create(
      Provider<RegionMapper> regionMapperProvider) {
    return new HistoryDetailModule_GetGetSubRegionsUseCaseFactory(regionMapperProvider);
  }

  public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper) {
    // Calls the module's static method directly, so no module instance is needed; a null result
    // throws.
    return Preconditions.checkNotNull(HistoryDetailModule.getGetSubRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
