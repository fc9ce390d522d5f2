/*
 * Provides GetLoggedInPanelistUseCase to Dagger from providers of ExecutorIO, ExecutorUI and
 * UserRepository. create wraps the three providers, get resolves them for each request, and
 * newInstance passes the resolved values to the constructor in its declared order.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoggedInPanelistUseCase_Factory implements Factory<GetLoggedInPanelistUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetLoggedInPanelistUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLoggedInPanelistUseCase get() {
    // No instance is cached here. Each get resolves the IO executor, the UI executor and the user
    // repository in that order and constructs a new use case, so any sharing comes only from how
    // those providers are bound.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  public static GetLoggedInPanelistUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetLoggedInPanelistUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  public static GetLoggedInPanelistUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository) {
    return new GetLoggedInPanelistUseCase(executorThread, uiThread, userRepository);
  }
}
