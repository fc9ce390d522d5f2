/*
 * Builds ShouldShowSpecialDevicePopUpUseCase for Dagger from providers of an IO executor, a UI
 * executor and a premium repository. create and the constructor store the providers without
 * resolving them. get resolves all three on each call and passes them, in that order, to
 * newInstance, which calls the use case constructor directly.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowSpecialDevicePopUpUseCase_Factory implements Factory<ShouldShowSpecialDevicePopUpUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public ShouldShowSpecialDevicePopUpUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public ShouldShowSpecialDevicePopUpUseCase get() {
    // A new use case is created on every call. The once-a-day state is kept in shared preferences
    // rather than in the instance, so separate instances still share one timestamp.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), premiumRepositoryProvider.get());
  }

  public static ShouldShowSpecialDevicePopUpUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    // Keeps no cache; each call wraps the given providers in a new factory.
    return new ShouldShowSpecialDevicePopUpUseCase_Factory(executorThreadProvider, uiThreadProvider, premiumRepositoryProvider);
  }

  public static ShouldShowSpecialDevicePopUpUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, PremiumRepository premiumRepository) {
    return new ShouldShowSpecialDevicePopUpUseCase(executorThread, uiThread, premiumRepository);
  }
}
