/*
 * Makes GetGeneralConditionsUrlUseCase instances for Dagger, holding providers for the IO
 * executor, the UI executor and the user repository.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGeneralConditionsUrlUseCase_Factory implements Factory<GetGeneralConditionsUrlUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Assigns the providers only. Resolving them is left to get.
   */
  public GetGeneralConditionsUrlUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetGeneralConditionsUrlUseCase get() {
    // Resolves all three dependencies again on each call, in constructor order, and hands them to
    // newInstance, so each get yields a new use case.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator that wraps the three providers in a new factory without resolving them.
   */
  public static GetGeneralConditionsUrlUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetGeneralConditionsUrlUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  /**
   * Direct construction from resolved dependencies. get goes through this method, so the
   * constructor call lives in one place.
   */
  public static GetGeneralConditionsUrlUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, UserRepository userRepository) {
    return new GetGeneralConditionsUrlUseCase(executorThread, uiThread, userRepository);
  }
}
