/*
 * Supplies GetPrivacySettingsUseCase objects to a Dagger graph: create wraps two repository
 * providers in a factory, and each get call pulls one repository from each provider and passes
 * them to newInstance, which runs the use case constructor.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPrivacySettingsUseCase_Factory implements Factory<GetPrivacySettingsUseCase> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetPrivacySettingsUseCase_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPrivacySettingsUseCase get() {
    // The providers are asked on every call, not when the factory is built, so the factory can
    // exist before the repositories do; each call returns a newly constructed use case.
    return newInstance(privacySettingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetPrivacySettingsUseCase_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPrivacySettingsUseCase_Factory(privacySettingsRepositoryProvider, userRepositoryProvider);
  }

  // newInstance lets code that already holds both repositories build the use case with no Provider
  // involved.
  public static GetPrivacySettingsUseCase newInstance(
      PrivacySettingsRepository privacySettingsRepository, UserRepository userRepository) {
    return new GetPrivacySettingsUseCase(privacySettingsRepository, userRepository);
  }
}
