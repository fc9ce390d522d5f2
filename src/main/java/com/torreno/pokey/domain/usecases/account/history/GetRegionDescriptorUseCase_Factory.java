/*
 * Supplies GetRegionDescriptorUseCase objects to Dagger from a single CountryRepository provider;
 * get asks that provider on every call and builds a new use case through newInstance.
 */
package com.torreno.pokey.domain.usecases.account.history;

import com.torreno.pokey.domain.repositories.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRegionDescriptorUseCase_Factory implements Factory<GetRegionDescriptorUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetRegionDescriptorUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetRegionDescriptorUseCase get() {
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetRegionDescriptorUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetRegionDescriptorUseCase_Factory(countryRepositoryProvider);
  }

  // newInstance is the single place the constructor is called, so factory-built and directly built
  // instances are made the same way.
  public static GetRegionDescriptorUseCase newInstance(CountryRepository countryRepository) {
    return new GetRegionDescriptorUseCase(countryRepository);
  }
}
