/*
 * Provides IsPanelistLoggedUseCase to Dagger from a single UserAuthRepository provider. create
 * stores the provider, get resolves it, and newInstance builds the use case around the resolved
 * repository.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.repositories.UserAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPanelistLoggedUseCase_Factory implements Factory<IsPanelistLoggedUseCase> {
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  public IsPanelistLoggedUseCase_Factory(Provider<UserAuthRepository> userAuthRepositoryProvider) {
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
  }

  @Override
  public IsPanelistLoggedUseCase get() {
    // The repository is resolved again on each get, and every call returns a new use case rather
    // than one held by the factory.
    return newInstance(userAuthRepositoryProvider.get());
  }

  public static IsPanelistLoggedUseCase_Factory create(
      Provider<UserAuthRepository> userAuthRepositoryProvider) {
    return new IsPanelistLoggedUseCase_Factory(userAuthRepositoryProvider);
  }

  public static IsPanelistLoggedUseCase newInstance(UserAuthRepository userAuthRepository) {
    return new IsPanelistLoggedUseCase(userAuthRepository);
  }
}
