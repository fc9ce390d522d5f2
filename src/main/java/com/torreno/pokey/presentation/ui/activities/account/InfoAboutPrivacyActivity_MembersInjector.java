/*
 * Gives an InfoAboutPrivacyActivity its UserRepository: injectMembers fetches one from the stored
 * Provider and passes it to the static injectUserRepository, which assigns the activity's
 * userRepository field.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoAboutPrivacyActivity_MembersInjector implements MembersInjector<InfoAboutPrivacyActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public InfoAboutPrivacyActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Same as calling the constructor; storing the provider puts off every lookup until
  // injectMembers.
  public static MembersInjector<InfoAboutPrivacyActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new InfoAboutPrivacyActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoAboutPrivacyActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(InfoAboutPrivacyActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
