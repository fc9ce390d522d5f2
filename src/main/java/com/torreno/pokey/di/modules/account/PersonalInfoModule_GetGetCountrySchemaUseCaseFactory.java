/*
 * Dependency-free Dagger factory for GetCountrySchemaUseCase: create() hands back a single lazily
 * created instance, and get() builds a new use case through PersonalInfoModule on each call.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_GetGetCountrySchemaUseCaseFactory implements Factory<GetCountrySchemaUseCase> {
  @Override
  public GetCountrySchemaUseCase get() {
    return getGetCountrySchemaUseCase();
  }

  public static PersonalInfoModule_GetGetCountrySchemaUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCountrySchemaUseCase getGetCountrySchemaUseCase() {
    // Guards against a null from the module method by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(PersonalInfoModule.getGetCountrySchemaUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PersonalInfoModule_GetGetCountrySchemaUseCaseFactory INSTANCE = new PersonalInfoModule_GetGetCountrySchemaUseCaseFactory();
  }
}
