package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the atlas-URL use case, keeping providers for the user and remote-config
 * repositories. get() resolves both providers on each call and passes them to newInstance, so each
 * call yields a new use case. create builds the factory, and newInstance constructs from concrete
 * repositories without providers.
 */
public final class GetMoreInfoAtlasUrlUseCase_Factory implements Factory<GetMoreInfoAtlasUrlUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetMoreInfoAtlasUrlUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetMoreInfoAtlasUrlUseCase get() {
    // The user repository comes first, then remote config, matching the constructor order.
    return newInstance(userRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetMoreInfoAtlasUrlUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetMoreInfoAtlasUrlUseCase_Factory(userRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Direct construction path; no providers are consulted.
   */
  public static GetMoreInfoAtlasUrlUseCase newInstance(UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new GetMoreInfoAtlasUrlUseCase(userRepository, remoteConfigRepository);
  }
}
