/*
 * Supplies GetShippingContactsUseCase instances to Dagger, holding one provider per constructor
 * dependency: shipping contact repository, user repository, country repository and contact mapper.
 * get resolves all four providers on each call and forwards the values to newInstance, which
 * invokes the constructor. create builds the factory from the providers.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the component can request instances through the Provider
 * interface.
 */
public final class GetShippingContactsUseCase_Factory implements Factory<GetShippingContactsUseCase> {
  private final Provider<ShippingContactRepository> shippingContactRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ShippingContactMapper> shippingContactMapperProvider;

  public GetShippingContactsUseCase_Factory(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ShippingContactMapper> shippingContactMapperProvider) {
    this.shippingContactRepositoryProvider = shippingContactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.shippingContactMapperProvider = shippingContactMapperProvider;
  }

  @Override
  public GetShippingContactsUseCase get() {
    // Arguments are passed in the constructor's parameter order. Each provider is called once per
    // get, so unscoped dependencies are new for every use case instance.
    return newInstance(
        shippingContactRepositoryProvider.get(),
        userRepositoryProvider.get(),
        countryRepositoryProvider.get(),
        shippingContactMapperProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static GetShippingContactsUseCase_Factory create(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ShippingContactMapper> shippingContactMapperProvider) {
    return new GetShippingContactsUseCase_Factory(
        shippingContactRepositoryProvider,
        userRepositoryProvider,
        countryRepositoryProvider,
        shippingContactMapperProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, bypassing the providers.
   */
  public static GetShippingContactsUseCase newInstance(
      ShippingContactRepository shippingContactRepository,
      UserRepository userRepository,
      CountryRepository countryRepository,
      ShippingContactMapper shippingContactMapper) {
    return new GetShippingContactsUseCase(
        shippingContactRepository, userRepository, countryRepository, shippingContactMapper);
  }
}
