/*
 * Dagger Factory for NewShippingContactUseCase. It holds a provider of ShippingContactRepository,
 * resolves it on each get, and hands the result to the module's getNewShippingContactUseCase,
 * checking the return value for null. In this graph that provider is backed by
 * ShippingAddressModule.provideShippingContactRepository, so the network component must be set up
 * before get is called.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingAddressModule_GetNewShippingContactUseCaseFactory implements Factory<NewShippingContactUseCase> {
  /**
   * Repository provider from the graph; the factory stores the provider, not the repository.
   */
  private final Provider<ShippingContactRepository> shippingContactRepositoryProvider;

  public ShippingAddressModule_GetNewShippingContactUseCaseFactory(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider) {
    this.shippingContactRepositoryProvider = shippingContactRepositoryProvider;
  }

  @Override
  public NewShippingContactUseCase get() {
    // The repository is requested on every call, so this class adds no caching of its own on top
    // of the component's scoping.
    return getNewShippingContactUseCase(shippingContactRepositoryProvider.get());
  }

  public static ShippingAddressModule_GetNewShippingContactUseCaseFactory create(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider) {
    // Each create call builds a fresh factory because the factory depends on the provider passed
    // in.
    return new ShippingAddressModule_GetNewShippingContactUseCaseFactory(shippingContactRepositoryProvider);
  }

  public static NewShippingContactUseCase getNewShippingContactUseCase(
      ShippingContactRepository shippingContactRepository) {
    // Throws NullPointerException with the Dagger message if the module returns null.
    return Preconditions.checkNotNull(ShippingAddressModule.getNewShippingContactUseCase(shippingContactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
