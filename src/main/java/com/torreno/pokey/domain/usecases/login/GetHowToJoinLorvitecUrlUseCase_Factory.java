/*
 * Dagger factory that builds GetHowToJoinLorvitecUrlUseCase from providers for the IO executor,
 * the UI executor and the user repository. create wraps the three providers. On each call, get
 * resolves every provider again and hands the values to newInstance, which calls the constructor
 * directly, so each call returns a new use case.
 */
package com.torreno.pokey.domain.usecases.login;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHowToJoinLorvitecUrlUseCase_Factory
    implements Factory<GetHowToJoinLorvitecUrlUseCase> {
  /**
   * The providers are stored unresolved and only asked for values inside get.
   */
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetHowToJoinLorvitecUrlUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetHowToJoinLorvitecUrlUseCase get() {
    // Arguments follow the constructor's order: IO executor, UI executor, user repository.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  public static GetHowToJoinLorvitecUrlUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetHowToJoinLorvitecUrlUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  public static GetHowToJoinLorvitecUrlUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, UserRepository userRepository) {
    return new GetHowToJoinLorvitecUrlUseCase(executorThread, uiThread, userRepository);
  }
}
