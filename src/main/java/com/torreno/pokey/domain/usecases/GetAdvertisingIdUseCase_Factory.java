/*
 * Dagger Factory for GetAdvertisingIdUseCase, whose only dependency is the advertising-info
 * repository; unlike the other use-case factories here it takes no executor providers.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdvertisingIdUseCase_Factory implements Factory<GetAdvertisingIdUseCase> {
  private final Provider<AdvertisingInfoRepository> advertisingInfoRepositoryProvider;

  public GetAdvertisingIdUseCase_Factory(
      Provider<AdvertisingInfoRepository> advertisingInfoRepositoryProvider) {
    this.advertisingInfoRepositoryProvider = advertisingInfoRepositoryProvider;
  }

  @Override
  public GetAdvertisingIdUseCase get() {
    // The repository provider is asked on every call, so each get builds a new use case around
    // whatever instance that provider returns.
    return newInstance(advertisingInfoRepositoryProvider.get());
  }

  public static GetAdvertisingIdUseCase_Factory create(
      Provider<AdvertisingInfoRepository> advertisingInfoRepositoryProvider) {
    return new GetAdvertisingIdUseCase_Factory(advertisingInfoRepositoryProvider);
  }

  public static GetAdvertisingIdUseCase newInstance(
      AdvertisingInfoRepository advertisingInfoRepository) {
    return new GetAdvertisingIdUseCase(advertisingInfoRepository);
  }
}
