/*
 * Builds PauseAtlasUseCase for Dagger from an AtlasRepository provider and a UserRepository
 * provider. create wraps the two providers in a factory, get resolves them, and newInstance calls
 * the constructor.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseAtlasUseCase_Factory implements Factory<PauseAtlasUseCase> {
  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PauseAtlasUseCase_Factory(Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PauseAtlasUseCase get() {
    // Every get call resolves both providers again and returns a new use case, so no use case
    // instance is ever reused through this factory.
    return newInstance(atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PauseAtlasUseCase_Factory create(Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PauseAtlasUseCase_Factory(atlasRepositoryProvider, userRepositoryProvider);
  }

  public static PauseAtlasUseCase newInstance(AtlasRepository atlasRepository,
      UserRepository userRepository) {
    return new PauseAtlasUseCase(atlasRepository, userRepository);
  }
}
