/*
 * Dagger Factory for GetCountrySchemaUseCase. It needs no dependencies, so create returns one
 * shared instance kept in a holder class. get builds the use case through the module and rejects
 * null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_GetGetCountrySchemaUseCaseFactory implements Factory<GetCountrySchemaUseCase> {
  @Override
  public GetCountrySchemaUseCase get() {
    // Nothing is cached here; scoping is applied by the component.
    return getGetCountrySchemaUseCase();
  }

  public static ShippingAddressModule_GetGetCountrySchemaUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCountrySchemaUseCase getGetCountrySchemaUseCase() {
    // Throws NullPointerException with the Dagger message if the module returns null.
    return Preconditions.checkNotNull(ShippingAddressModule.getGetCountrySchemaUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ShippingAddressModule_GetGetCountrySchemaUseCaseFactory INSTANCE = new ShippingAddressModule_GetGetCountrySchemaUseCaseFactory();
  }
}
