/*
 * Produces GetKorusAmountUseCase objects for Dagger from providers for the IO executor, the UI
 * executor and the user repository.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKorusAmountUseCase_Factory implements Factory<GetKorusAmountUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Saves the providers, which are not called here.
   */
  public GetKorusAmountUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetKorusAmountUseCase get() {
    // Pulls one value from each provider per call and builds a new use case through newInstance.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator that only wraps the providers. Nothing is resolved until get.
   */
  public static GetKorusAmountUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetKorusAmountUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  /**
   * Calls the use case constructor directly with resolved executors and repository.
   */
  public static GetKorusAmountUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository) {
    return new GetKorusAmountUseCase(executorThread, uiThread, userRepository);
  }
}
