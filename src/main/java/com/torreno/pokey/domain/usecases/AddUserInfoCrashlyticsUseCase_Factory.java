/*
 * Dagger Factory for the Crashlytics use case: it holds the two executor providers, and get passes
 * their current values to newInstance, which calls the constructor.
 */
package com.torreno.pokey.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserInfoCrashlyticsUseCase_Factory implements Factory<AddUserInfoCrashlyticsUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  public AddUserInfoCrashlyticsUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public AddUserInfoCrashlyticsUseCase get() {
    // Each call asks both providers again and builds a new use case; the factory keeps no
    // instance.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get());
  }

  public static AddUserInfoCrashlyticsUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider) {
    return new AddUserInfoCrashlyticsUseCase_Factory(executorThreadProvider, uiThreadProvider);
  }

  /**
   * Lets code that already holds the executors build the use case without going through providers.
   */
  public static AddUserInfoCrashlyticsUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread) {
    return new AddUserInfoCrashlyticsUseCase(executorThread, uiThread);
  }
}
