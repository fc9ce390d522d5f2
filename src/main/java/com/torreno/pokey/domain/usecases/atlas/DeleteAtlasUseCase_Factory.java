package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the atlas-deletion use case, keeping providers for the atlas and user
 * repositories. Each get() resolves both providers and calls newInstance, producing a new use case
 * per call. Whether the repositories are shared comes from the providers' scoping, not from this
 * class.
 */
public final class DeleteAtlasUseCase_Factory implements Factory<DeleteAtlasUseCase> {
  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteAtlasUseCase_Factory(Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteAtlasUseCase get() {
    // Argument order must match the constructor: atlas repository first, then user repository.
    return newInstance(atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Builds the factory only; no dependency is resolved here.
   */
  public static DeleteAtlasUseCase_Factory create(Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteAtlasUseCase_Factory(atlasRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct construction from concrete repositories, skipping the providers.
   */
  public static DeleteAtlasUseCase newInstance(AtlasRepository atlasRepository,
      UserRepository userRepository) {
    return new DeleteAtlasUseCase(atlasRepository, userRepository);
  }
}
