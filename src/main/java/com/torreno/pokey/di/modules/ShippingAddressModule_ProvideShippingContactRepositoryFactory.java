/*
 * Dagger Factory for ShippingContactRepository. It needs no inputs, so create returns one shared
 * instance kept in a holder class, and get fetches the repository from the network component
 * through the module with a null check.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.repositories.ShippingContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_ProvideShippingContactRepositoryFactory implements Factory<ShippingContactRepository> {
  @Override
  public ShippingContactRepository get() {
    // Each call goes back to the module; singleton reuse comes from the component.
    return provideShippingContactRepository();
  }

  public static ShippingAddressModule_ProvideShippingContactRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingContactRepository provideShippingContactRepository() {
    // If the network component returns null, this throws NullPointerException with the Dagger
    // message.
    return Preconditions.checkNotNull(ShippingAddressModule.provideShippingContactRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder is loaded, and INSTANCE created, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ShippingAddressModule_ProvideShippingContactRepositoryFactory INSTANCE = new ShippingAddressModule_ProvideShippingContactRepositoryFactory();
  }
}
