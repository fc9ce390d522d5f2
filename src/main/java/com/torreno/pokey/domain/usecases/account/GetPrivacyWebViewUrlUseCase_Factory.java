/*
 * Supplies GetPrivacyWebViewUrlUseCase objects to a Dagger graph: create stores a user repository
 * provider and a privacy settings repository provider, and get asks both for a value and hands
 * them to newInstance.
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
public final class GetPrivacyWebViewUrlUseCase_Factory implements Factory<GetPrivacyWebViewUrlUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public GetPrivacyWebViewUrlUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public GetPrivacyWebViewUrlUseCase get() {
    // The argument order puts the user repository first, matching the use case constructor and the
    // reverse of the privacy settings factories; every call builds a new use case from whatever
    // the providers return then.
    return newInstance(userRepositoryProvider.get(), privacySettingsRepositoryProvider.get());
  }

  public static GetPrivacyWebViewUrlUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetPrivacyWebViewUrlUseCase_Factory(userRepositoryProvider, privacySettingsRepositoryProvider);
  }

  // newInstance is the single place the constructor is called, so factory-built and directly built
  // use cases are created the same way.
  public static GetPrivacyWebViewUrlUseCase newInstance(UserRepository userRepository,
      PrivacySettingsRepository privacySettingsRepository) {
    return new GetPrivacyWebViewUrlUseCase(userRepository, privacySettingsRepository);
  }
}
