package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the location-status use case, holding providers for the IO and UI executors
 * only. get() resolves both providers on every call and builds a new use case through newInstance.
 * create wraps the providers, and newInstance builds directly from concrete executors.
 */
public final class GetLocationStatusUseCase_Factory implements Factory<GetLocationStatusUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  public GetLocationStatusUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public GetLocationStatusUseCase get() {
    // IO executor first, then UI executor, matching the constructor.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get());
  }

  public static GetLocationStatusUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider) {
    return new GetLocationStatusUseCase_Factory(executorThreadProvider, uiThreadProvider);
  }

  public static GetLocationStatusUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread) {
    return new GetLocationStatusUseCase(executorThread, uiThread);
  }
}
