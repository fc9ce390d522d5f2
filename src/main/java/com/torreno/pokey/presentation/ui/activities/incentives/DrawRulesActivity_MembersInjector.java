/*
 * Dagger MembersInjector that sets the userRepository field of a DrawRulesActivity. On each call,
 * injectMembers takes one UserRepository from the held Provider and passes it to the static
 * injectUserRepository, which only assigns it.
 */
package com.torreno.pokey.presentation.ui.activities.incentives;

import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawRulesActivity_MembersInjector implements MembersInjector<DrawRulesActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DrawRulesActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DrawRulesActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DrawRulesActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(DrawRulesActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(DrawRulesActivity instance,
      UserRepository userRepository) {
    // This assigns the field directly, so userRepository in the activity must not become private
    // or move out of this package.
    instance.userRepository = userRepository;
  }
}
