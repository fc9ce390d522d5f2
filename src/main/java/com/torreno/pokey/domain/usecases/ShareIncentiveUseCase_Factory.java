/*
 * Supplies ShareIncentiveUseCase objects to Dagger from a single user repository provider. Each
 * get() reads the provider once and passes the value to the static newInstance.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareIncentiveUseCase_Factory implements Factory<ShareIncentiveUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ShareIncentiveUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShareIncentiveUseCase get() {
    // A new use case is built on every call; the provider decides whether the repository is
    // shared.
    return newInstance(userRepositoryProvider.get());
  }

  public static ShareIncentiveUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ShareIncentiveUseCase_Factory(userRepositoryProvider);
  }

  public static ShareIncentiveUseCase newInstance(UserRepository userRepository) {
    return new ShareIncentiveUseCase(userRepository);
  }
}
