/*
 * Supplies GetSubRegionsUseCase instances to Dagger from providers for the user repository,
 * country repository and region mapper. get pulls a value from each provider per call and passes
 * them to newInstance, which calls the constructor, while create builds the factory from the
 * providers.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubRegionsUseCase_Factory implements Factory<GetSubRegionsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  public GetSubRegionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RegionMapper> regionMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public GetSubRegionsUseCase get() {
    // Provider order follows the constructor: user repository, country repository, region mapper.
    // Each get call asks every provider again.
    return newInstance(
        userRepositoryProvider.get(), countryRepositoryProvider.get(), regionMapperProvider.get());
  }

  public static GetSubRegionsUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RegionMapper> regionMapperProvider) {
    return new GetSubRegionsUseCase_Factory(
        userRepositoryProvider, countryRepositoryProvider, regionMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without providers.
   */
  public static GetSubRegionsUseCase newInstance(UserRepository userRepository,
      CountryRepository countryRepository, RegionMapper regionMapper) {
    return new GetSubRegionsUseCase(userRepository, countryRepository, regionMapper);
  }
}
