/*
 * Dagger factory for GetPersonalInfoUseCase: it stores a provider of
 * PersonalInformationDomainMapper, resolves it inside get(), and passes the mapper to
 * PersonalInfoModule's provider method. Every get() call returns a new use case, and nothing in
 * this class caches it.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.mappers.PersonalInformationDomainMapper;
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoModule_GetGetPersonalInfoUseCaseFactory implements Factory<GetPersonalInfoUseCase> {
  /**
   * Only the provider is kept, so constructing the factory resolves nothing.
   */
  private final Provider<PersonalInformationDomainMapper> personalInformationDomainMapperProvider;

  public PersonalInfoModule_GetGetPersonalInfoUseCaseFactory(
      Provider<PersonalInformationDomainMapper> personalInformationDomainMapperProvider) {
    this.personalInformationDomainMapperProvider = personalInformationDomainMapperProvider;
  }

  @Override
  public GetPersonalInfoUseCase get() {
    return getGetPersonalInfoUseCase(personalInformationDomainMapperProvider.get());
  }

  public static PersonalInfoModule_GetGetPersonalInfoUseCaseFactory create(
      Provider<PersonalInformationDomainMapper> personalInformationDomainMapperProvider) {
    return new PersonalInfoModule_GetGetPersonalInfoUseCaseFactory(personalInformationDomainMapperProvider);
  }

  public static GetPersonalInfoUseCase getGetPersonalInfoUseCase(
      PersonalInformationDomainMapper mapper) {
    // Throws NullPointerException with this message rather than returning null from a non-nullable
    // provider method.
    return Preconditions.checkNotNull(PersonalInfoModule.getGetPersonalInfoUseCase(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
