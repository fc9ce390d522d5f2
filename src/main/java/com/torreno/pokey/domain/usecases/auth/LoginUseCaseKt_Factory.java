/*
 * Provides LoginUseCaseKt to Dagger from providers of the IO and UI executors, the
 * UserAuthRepository and the InstallationIdRepository. create captures the four providers, get
 * resolves them for each request, and newInstance forwards the values to the constructor in
 * declared order.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.repositories.InstallationIdRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseKt_Factory implements Factory<LoginUseCaseKt> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<InstallationIdRepository> installationIdRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public LoginUseCaseKt_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<InstallationIdRepository> installationIdRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.installationIdRepositoryProvider = installationIdRepositoryProvider;
  }

  @Override
  public LoginUseCaseKt get() {
    // Each call resolves the two executors first, then the auth repository, then the installation
    // id repository, and returns a new use case rather than a cached one.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userAuthRepositoryProvider.get(), installationIdRepositoryProvider.get());
  }

  public static LoginUseCaseKt_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<InstallationIdRepository> installationIdRepositoryProvider) {
    return new LoginUseCaseKt_Factory(executorThreadProvider, uiThreadProvider, userAuthRepositoryProvider, installationIdRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, bypassing the providers
   * entirely.
   */
  public static LoginUseCaseKt newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserAuthRepository userAuthRepository,
      InstallationIdRepository installationIdRepository) {
    return new LoginUseCaseKt(executorThread, uiThread, userAuthRepository, installationIdRepository);
  }
}
