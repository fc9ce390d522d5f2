/*
 * Supplies UpdatePrivacySettingUseCase objects to a Dagger graph: create stores providers for the
 * privacy settings and user repositories, and get pulls one of each and builds the use case
 * through newInstance.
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
public final class UpdatePrivacySettingUseCase_Factory implements Factory<UpdatePrivacySettingUseCase> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdatePrivacySettingUseCase_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePrivacySettingUseCase get() {
    // Providers are asked at each call rather than at construction, so each call returns a new use
    // case holding whatever repositories the providers give then.
    return newInstance(privacySettingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdatePrivacySettingUseCase_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdatePrivacySettingUseCase_Factory(privacySettingsRepositoryProvider, userRepositoryProvider);
  }

  // newInstance takes the privacy settings repository first, matching the use case constructor,
  // and lets callers holding both repositories build it without providers.
  public static UpdatePrivacySettingUseCase newInstance(
      PrivacySettingsRepository privacySettingsRepository, UserRepository userRepository) {
    return new UpdatePrivacySettingUseCase(privacySettingsRepository, userRepository);
  }
}
