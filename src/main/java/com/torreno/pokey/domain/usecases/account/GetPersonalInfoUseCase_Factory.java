package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.mappers.PersonalInformationDomainMapper;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetPersonalInfoUseCase instances for Dagger from providers for the user repository, the
 * country repository and the personal-information mapper.
 */
public final class GetPersonalInfoUseCase_Factory implements Factory<GetPersonalInfoUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PersonalInformationDomainMapper> personalInformationDomainMapperProvider;

  /**
   * Only records the three providers. None of them is invoked during construction.
   */
  public GetPersonalInfoUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PersonalInformationDomainMapper> personalInformationDomainMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.personalInformationDomainMapperProvider = personalInformationDomainMapperProvider;
  }

  @Override
  public GetPersonalInfoUseCase get() {
    // Each call resolves all three providers afresh and builds a new use case. Sharing of the
    // repositories or the mapper depends on the providers' scopes.
    return newInstance(userRepositoryProvider.get(), countryRepositoryProvider.get(), personalInformationDomainMapperProvider.get());
  }

  /**
   * Static creator that forwards the three providers into a new factory without resolving them.
   */
  public static GetPersonalInfoUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PersonalInformationDomainMapper> personalInformationDomainMapperProvider) {
    return new GetPersonalInfoUseCase_Factory(userRepositoryProvider, countryRepositoryProvider, personalInformationDomainMapperProvider);
  }

  /**
   * Direct constructor call with dependencies already in hand, in the order user repository,
   * country repository, mapper. get relies on this method.
   */
  public static GetPersonalInfoUseCase newInstance(UserRepository userRepository,
      CountryRepository countryRepository,
      PersonalInformationDomainMapper personalInformationDomainMapper) {
    return new GetPersonalInfoUseCase(userRepository, countryRepository, personalInformationDomainMapper);
  }
}
