/*
 * Dagger Factory for UserRepository. It has no inputs, so create shares one holder-kept instance,
 * and get returns the network component's user repository through the module with a null check.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    // Nothing is cached here; scoping is left to the component.
    return provideUserRepository();
  }

  public static ShippingAddressModule_ProvideUserRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepository provideUserRepository() {
    // A null repository from the module becomes a NullPointerException at resolution time.
    return Preconditions.checkNotNull(ShippingAddressModule.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ShippingAddressModule_ProvideUserRepositoryFactory INSTANCE = new ShippingAddressModule_ProvideUserRepositoryFactory();
  }
}
