/*
 * Builds ShouldShowPremiumBadgeUseCase for Dagger from providers of an IO executor, a UI executor
 * and a premium repository. create and the constructor only store the providers. get resolves all
 * three on each call and passes them, in that order, to newInstance, which calls the use case
 * constructor. newInstance can also be called directly with concrete dependencies, bypassing the
 * providers.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowPremiumBadgeUseCase_Factory implements Factory<ShouldShowPremiumBadgeUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ShouldShowPremiumBadgeUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public ShouldShowPremiumBadgeUseCase get() {
    // Each call produces a new use case. Whether its executors or repository are shared with
    // earlier instances depends on how the supplied providers are scoped.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), premiumRepositoryProvider.get());
  }

  public static ShouldShowPremiumBadgeUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    // Keeps no cache; each call returns a new factory wrapping the given providers.
    return new ShouldShowPremiumBadgeUseCase_Factory(executorThreadProvider, uiThreadProvider, premiumRepositoryProvider);
  }

  public static ShouldShowPremiumBadgeUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, PremiumRepository premiumRepository) {
    return new ShouldShowPremiumBadgeUseCase(executorThread, uiThread, premiumRepository);
  }
}
