/*
 * Creates GetAboutUsUrlUseCase objects for Dagger from three providers: the IO executor, the UI
 * executor and the user repository.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAboutUsUrlUseCase_Factory implements Factory<GetAboutUsUrlUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the three providers without calling any of them.
   */
  public GetAboutUsUrlUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAboutUsUrlUseCase get() {
    // Every get asks each provider again. The argument order must match the use case constructor:
    // IO executor, UI executor, then repository.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static way to build the factory. It only forwards the providers to the constructor.
   */
  public static GetAboutUsUrlUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetAboutUsUrlUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, with no provider involved.
   */
  public static GetAboutUsUrlUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository) {
    return new GetAboutUsUrlUseCase(executorThread, uiThread, userRepository);
  }
}
