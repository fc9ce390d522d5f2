/*
 * Provides SoftLogOutUseCaseKt to Dagger from providers of UserAuthRepository, AtlasRepository and
 * UserRepository, without the executor providers the full log-out factory takes. create captures
 * the providers, get resolves them per request, and newInstance calls the constructor in that
 * order.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftLogOutUseCaseKt_Factory implements Factory<SoftLogOutUseCaseKt> {
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SoftLogOutUseCaseKt_Factory(Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SoftLogOutUseCaseKt get() {
    // Every get resolves the auth, Atlas and user repositories left to right and builds a new use
    // case. An exception from any provider stops construction before the later providers are
    // asked.
    return newInstance(userAuthRepositoryProvider.get(), atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SoftLogOutUseCaseKt_Factory create(
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SoftLogOutUseCaseKt_Factory(userAuthRepositoryProvider, atlasRepositoryProvider, userRepositoryProvider);
  }

  public static SoftLogOutUseCaseKt newInstance(UserAuthRepository userAuthRepository,
      AtlasRepository atlasRepository, UserRepository userRepository) {
    return new SoftLogOutUseCaseKt(userAuthRepository, atlasRepository, userRepository);
  }
}
