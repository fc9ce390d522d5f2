/*
 * Dagger Factory for UpdateShippingContactUseCase. It resolves ShippingContactRepository from its
 * provider on every get and passes it to the module's getUpdateShippingContactUseCase, rejecting a
 * null result. That repository binding comes from
 * ShippingAddressModule.provideShippingContactRepository, and the use case also reads the user
 * repository from the network component, so both lookups need that component to exist before get
 * is called.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingAddressModule_GetUpdateShippingContactUseCaseFactory implements Factory<UpdateShippingContactUseCase> {
  /**
   * Stored provider, resolved lazily; the repository is not fetched when the factory is
   * constructed.
   */
  private final Provider<ShippingContactRepository> shippingContactRepositoryProvider;

  public ShippingAddressModule_GetUpdateShippingContactUseCaseFactory(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider) {
    this.shippingContactRepositoryProvider = shippingContactRepositoryProvider;
  }

  @Override
  public UpdateShippingContactUseCase get() {
    // The repository is fetched first, then the module builds the use case from it.
    return getUpdateShippingContactUseCase(shippingContactRepositoryProvider.get());
  }

  public static ShippingAddressModule_GetUpdateShippingContactUseCaseFactory create(
      Provider<ShippingContactRepository> shippingContactRepositoryProvider) {
    // A new factory is created per call because each factory carries its own provider.
    return new ShippingAddressModule_GetUpdateShippingContactUseCaseFactory(shippingContactRepositoryProvider);
  }

  public static UpdateShippingContactUseCase getUpdateShippingContactUseCase(
      ShippingContactRepository shippingContactRepository) {
    // A null from the module fails here with the Dagger message, not later where the use case is
    // used.
    return Preconditions.checkNotNull(ShippingAddressModule.getUpdateShippingContactUseCase(shippingContactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
