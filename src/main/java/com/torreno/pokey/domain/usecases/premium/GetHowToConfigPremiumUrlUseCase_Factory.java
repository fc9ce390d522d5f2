/*
 * Dagger factory for GetHowToConfigPremiumUrlUseCase. It stores providers for the user and remote
 * config repositories. get resolves both on each call and forwards them through newInstance to the
 * constructor, so no instance is reused between calls. create builds a factory around the two
 * providers.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHowToConfigPremiumUrlUseCase_Factory
    implements Factory<GetHowToConfigPremiumUrlUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetHowToConfigPremiumUrlUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetHowToConfigPremiumUrlUseCase get() {
    // The order is the user repository, then the remote config repository, matching the
    // constructor's parameters.
    return newInstance(userRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetHowToConfigPremiumUrlUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetHowToConfigPremiumUrlUseCase_Factory(userRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static GetHowToConfigPremiumUrlUseCase newInstance(UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new GetHowToConfigPremiumUrlUseCase(userRepository, remoteConfigRepository);
  }
}
