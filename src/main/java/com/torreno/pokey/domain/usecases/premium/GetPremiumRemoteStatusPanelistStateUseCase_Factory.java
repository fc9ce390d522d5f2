/*
 * Builds GetPremiumRemoteStatusPanelistStateUseCase instances for Dagger from four providers: an
 * IO executor, a UI executor, a user repository and a premium repository. The constructor and
 * create only store the providers, so nothing is resolved when the factory is made. Each get asks
 * every provider for a value at that moment and passes the values, in that fixed order, to
 * newInstance. newInstance calls the use case constructor directly, so it can also be used without
 * any providers.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPremiumRemoteStatusPanelistStateUseCase_Factory implements Factory<GetPremiumRemoteStatusPanelistStateUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public GetPremiumRemoteStatusPanelistStateUseCase_Factory(
      Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public GetPremiumRemoteStatusPanelistStateUseCase get() {
    // Each call resolves all four providers again and builds a new use case. Whether it shares
    // executors or repositories with earlier ones depends only on how the supplied providers are
    // scoped.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), premiumRepositoryProvider.get());
  }

  public static GetPremiumRemoteStatusPanelistStateUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    // Static entry point equivalent to the constructor. It keeps no cache, so each call returns a
    // separate factory wrapping the given providers.
    return new GetPremiumRemoteStatusPanelistStateUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, premiumRepositoryProvider);
  }

  public static GetPremiumRemoteStatusPanelistStateUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, UserRepository userRepository, PremiumRepository premiumRepository) {
    return new GetPremiumRemoteStatusPanelistStateUseCase(executorThread, uiThread, userRepository, premiumRepository);
  }
}
