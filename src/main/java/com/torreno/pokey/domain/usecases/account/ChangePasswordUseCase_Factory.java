/*
 * Builds ChangePasswordUseCase objects for Dagger from one provider per constructor argument, the
 * user repository and the body mapper.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChangePasswordBodyMapper> changePasswordBodyMapperProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public ChangePasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ChangePasswordBodyMapper> changePasswordBodyMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.changePasswordBodyMapperProvider = changePasswordBodyMapperProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Each call asks both providers again and builds a new use case. Whether the repository and
    // mapper are shared between calls depends on how those providers are scoped.
    return newInstance(userRepositoryProvider.get(), changePasswordBodyMapperProvider.get());
  }

  /**
   * Static entry point that just wraps the two providers in a new factory.
   */
  public static ChangePasswordUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ChangePasswordBodyMapper> changePasswordBodyMapperProvider) {
    return new ChangePasswordUseCase_Factory(userRepositoryProvider, changePasswordBodyMapperProvider);
  }

  /**
   * Calls the constructor directly with already resolved dependencies. get delegates here after
   * resolving its providers.
   */
  public static ChangePasswordUseCase newInstance(UserRepository userRepository,
      ChangePasswordBodyMapper changePasswordBodyMapper) {
    return new ChangePasswordUseCase(userRepository, changePasswordBodyMapper);
  }
}
