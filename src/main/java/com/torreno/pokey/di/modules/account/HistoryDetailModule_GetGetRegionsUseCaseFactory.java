/*
 * Dagger factory for the history detail graph's GetRegionsUseCase, passing the RegionMapper from
 * its provider to HistoryDetailModule; each get() call builds another instance.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDetailModule_GetGetRegionsUseCaseFactory implements Factory<GetRegionsUseCase> {
  private final Provider<RegionMapper> regionMapperProvider;

  public HistoryDetailModule_GetGetRegionsUseCaseFactory(
      Provider<RegionMapper> regionMapperProvider) {
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetRegionsUseCase get() {
    // The mapper is requested from the provider on every call, so whether the same mapper is
    // reused depends on that provider's scope.
    return getGetRegionsUseCase(regionMapperProvider.get());
  }

  public static HistoryDetailModule_GetGetRegionsUseCaseFactory create(
      Provider<RegionMapper> regionMapperProvider) {
    return new HistoryDetailModule_GetGetRegionsUseCaseFactory(regionMapperProvider);
  }

  public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper) {
    // A null result is turned into a NullPointerException here.
    return Preconditions.checkNotNull(HistoryDetailModule.getGetRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
