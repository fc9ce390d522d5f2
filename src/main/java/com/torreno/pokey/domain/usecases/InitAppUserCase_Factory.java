/*
 * Supplies InitAppUserCase objects to Dagger from four providers: the IO executor, the UI
 * executor, the user auth repository and the Android SharedPreferences. The static create wraps
 * the providers in a factory. Each get() reads every provider once and passes the values to the
 * static newInstance, which calls the constructor. The factory keeps no other state, so the
 * providers decide whether preferences or repositories are shared.
 */
package com.torreno.pokey.domain.usecases;

import android.content.SharedPreferences;

import com.torreno.pokey.domain.repositories.UserAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAppUserCase_Factory implements Factory<InitAppUserCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public InitAppUserCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InitAppUserCase get() {
    // Every call builds a new use case; only the provided dependencies may be reused between
    // calls.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userAuthRepositoryProvider.get(), preferencesProvider.get());
  }

  public static InitAppUserCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new InitAppUserCase_Factory(executorThreadProvider, uiThreadProvider, userAuthRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no providers involved.
   */
  public static InitAppUserCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserAuthRepository userAuthRepository, SharedPreferences preferences) {
    return new InitAppUserCase(executorThread, uiThread, userAuthRepository, preferences);
  }
}
