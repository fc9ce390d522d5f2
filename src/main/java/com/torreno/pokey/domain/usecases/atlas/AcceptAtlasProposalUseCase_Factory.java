package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the proposal-acceptance use case, holding providers for the atlas and user
 * repositories. get() resolves both providers on every call and passes them to newInstance, so
 * each call yields a new use case. Sharing of repositories depends on the providers' scoping.
 * create wraps the providers, and newInstance builds from concrete repositories.
 */
public final class AcceptAtlasProposalUseCase_Factory implements Factory<AcceptAtlasProposalUseCase> {
  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AcceptAtlasProposalUseCase_Factory(Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AcceptAtlasProposalUseCase get() {
    // Order is atlas repository, then user repository, matching the constructor.
    return newInstance(atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AcceptAtlasProposalUseCase_Factory create(
      Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AcceptAtlasProposalUseCase_Factory(atlasRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path that involves no providers.
   */
  public static AcceptAtlasProposalUseCase newInstance(AtlasRepository atlasRepository,
      UserRepository userRepository) {
    return new AcceptAtlasProposalUseCase(atlasRepository, userRepository);
  }
}
