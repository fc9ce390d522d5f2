/*
 * Supplies UpdateShippingContactUseCase instances to Dagger from providers for the shipping
 * contact repository and the user repository. get resolves both on each call and hands them to
 * newInstance, which calls the constructor, and create builds the factory.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateShippingContactUseCase_Factory implements Factory<UpdateShippingContactUseCase> {
  private final Provider<ShippingContactRepository> shippingContactRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateShippingContactUseCase_Factory(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shippingContactRepositoryProvider = shippingContactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateShippingContactUseCase get() {
    // Arguments follow the constructor order, and every call to get asks both providers again.
    return newInstance(shippingContactRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static builder taking the providers in constructor order.
   */
  public static UpdateShippingContactUseCase_Factory create(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateShippingContactUseCase_Factory(
        shippingContactRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already has.
   */
  public static UpdateShippingContactUseCase newInstance(
      ShippingContactRepository shippingContactRepository, UserRepository userRepository) {
    return new UpdateShippingContactUseCase(shippingContactRepository, userRepository);
  }
}
