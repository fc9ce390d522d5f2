/*
 * Provides StopAtlasUseCase to Dagger from an AtlasRepository provider and a UserRepository
 * provider. The providers are stored once by create and resolved again on every get, which returns
 * a new use case each time.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopAtlasUseCase_Factory implements Factory<StopAtlasUseCase> {
  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StopAtlasUseCase_Factory(Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StopAtlasUseCase get() {
    return newInstance(atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static StopAtlasUseCase_Factory create(Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StopAtlasUseCase_Factory(atlasRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved, so a StopAtlasUseCase can be built directly from
   * existing instances without asking any provider.
   */
  public static StopAtlasUseCase newInstance(AtlasRepository atlasRepository,
      UserRepository userRepository) {
    return new StopAtlasUseCase(atlasRepository, userRepository);
  }
}
