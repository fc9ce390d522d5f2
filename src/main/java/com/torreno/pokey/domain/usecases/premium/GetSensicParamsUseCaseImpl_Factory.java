/*
 * Supplies GetSensicParamsUseCaseImpl to Dagger from a remote config repository provider and a
 * user repository provider. Creating the factory with create or the constructor resolves neither
 * provider. Each get resolves both and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSensicParamsUseCaseImpl_Factory implements Factory<GetSensicParamsUseCaseImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetSensicParamsUseCaseImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSensicParamsUseCaseImpl get() {
    // The remote config provider is resolved before the user provider, matching the parameter
    // order of newInstance. A new use case is built on every call.
    return newInstance(remoteConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetSensicParamsUseCaseImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // No caching: every call wraps the given providers in a new factory.
    return new GetSensicParamsUseCaseImpl_Factory(remoteConfigRepositoryProvider, userRepositoryProvider);
  }

  public static GetSensicParamsUseCaseImpl newInstance(
      RemoteConfigRepository remoteConfigRepository, UserRepository userRepository) {
    return new GetSensicParamsUseCaseImpl(remoteConfigRepository, userRepository);
  }
}
