/*
 * Builds GetCountrySchemaUseCase instances for Dagger from two providers. create wraps the
 * providers in a factory, and get asks each provider for a value on every call and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountrySchemaUseCase_Factory implements Factory<GetCountrySchemaUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetCountrySchemaUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCountrySchemaUseCase get() {
    // Providers are resolved in constructor order, country repository first. Whether repeated get
    // calls share repository instances depends on how each provider is scoped.
    return newInstance(countryRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetCountrySchemaUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetCountrySchemaUseCase_Factory(countryRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand.
   */
  public static GetCountrySchemaUseCase newInstance(CountryRepository countryRepository,
      UserRepository userRepository) {
    return new GetCountrySchemaUseCase(countryRepository, userRepository);
  }
}
