/*
 * Supplies InitAndStartScopesiUseCase instances to Dagger by taking a UserAuthRepository, an
 * AtlasRepository and a UserRepository from three providers and passing them to the use case
 * constructor. The injector obtains the factory through create and calls get whenever it needs a
 * use case. newInstance is the static path that skips the providers when the three repositories
 * are already resolved.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAndStartScopesiUseCase_Factory implements Factory<InitAndStartScopesiUseCase> {
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InitAndStartScopesiUseCase_Factory(Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InitAndStartScopesiUseCase get() {
    // Each call asks all three providers again, left to right in constructor order, and builds a
    // new use case. Whether the repositories themselves are shared depends only on how their
    // providers are bound.
    return newInstance(userAuthRepositoryProvider.get(), atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static InitAndStartScopesiUseCase_Factory create(
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InitAndStartScopesiUseCase_Factory(userAuthRepositoryProvider, atlasRepositoryProvider, userRepositoryProvider);
  }

  public static InitAndStartScopesiUseCase newInstance(UserAuthRepository userAuthRepository,
      AtlasRepository atlasRepository, UserRepository userRepository) {
    return new InitAndStartScopesiUseCase(userAuthRepository, atlasRepository, userRepository);
  }
}
