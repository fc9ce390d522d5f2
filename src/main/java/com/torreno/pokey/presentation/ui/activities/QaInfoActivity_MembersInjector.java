/*
 * Sets the UserRepository field of a QaInfoActivity from a Dagger Provider. injectMembers calls
 * get on each run and assigns the result directly, so the field must stay visible to this package.
 */
package com.torreno.pokey.presentation.ui.activities;

import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaInfoActivity_MembersInjector implements MembersInjector<QaInfoActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public QaInfoActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<QaInfoActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new QaInfoActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(QaInfoActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(QaInfoActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
