/*
 * Dagger factory for GetLandingPageUseCase. get resolves the remote config repository provider on
 * each call and passes the result through newInstance to the constructor, while create just wraps
 * the provider in a new factory.
 */
package com.torreno.pokey.domain.usecases.login;

import com.torreno.pokey.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLandingPageUseCase_Factory implements Factory<GetLandingPageUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetLandingPageUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetLandingPageUseCase get() {
    // Each call builds a new use case and resolves the provider again.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetLandingPageUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetLandingPageUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetLandingPageUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetLandingPageUseCase(remoteConfigRepository);
  }
}
