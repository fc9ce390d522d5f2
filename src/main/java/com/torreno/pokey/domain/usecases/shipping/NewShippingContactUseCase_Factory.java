/*
 * Supplies NewShippingContactUseCase instances to Dagger from providers for the shipping contact
 * repository and user repository. get resolves both per call and forwards them to newInstance,
 * which calls the constructor.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewShippingContactUseCase_Factory implements Factory<NewShippingContactUseCase> {
  private final Provider<ShippingContactRepository> shippingContactRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewShippingContactUseCase_Factory(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shippingContactRepositoryProvider = shippingContactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewShippingContactUseCase get() {
    // Shipping contact repository first, user repository second, matching the constructor's
    // parameter order.
    return newInstance(shippingContactRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static builder taking the two providers in that same order.
   */
  public static NewShippingContactUseCase_Factory create(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewShippingContactUseCase_Factory(
        shippingContactRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Constructs the use case directly from already-resolved dependencies.
   */
  public static NewShippingContactUseCase newInstance(
      ShippingContactRepository shippingContactRepository, UserRepository userRepository) {
    return new NewShippingContactUseCase(shippingContactRepository, userRepository);
  }
}
