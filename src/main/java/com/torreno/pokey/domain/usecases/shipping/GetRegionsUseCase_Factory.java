/*
 * Supplies GetRegionsUseCase instances to Dagger, keeping providers for the user repository,
 * country repository and region mapper. Each get call pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. create is the static way to build the
 * factory from the providers.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegionsUseCase_Factory implements Factory<GetRegionsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  public GetRegionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RegionMapper> regionMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetRegionsUseCase get() {
    // Each call resolves all three providers again, so unscoped bindings give each use case new
    // dependency instances.
    return newInstance(
        userRepositoryProvider.get(), countryRepositoryProvider.get(), regionMapperProvider.get());
  }

  public static GetRegionsUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RegionMapper> regionMapperProvider) {
    return new GetRegionsUseCase_Factory(
        userRepositoryProvider, countryRepositoryProvider, regionMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static GetRegionsUseCase newInstance(UserRepository userRepository,
      CountryRepository countryRepository, RegionMapper regionMapper) {
    return new GetRegionsUseCase(userRepository, countryRepository, regionMapper);
  }
}
