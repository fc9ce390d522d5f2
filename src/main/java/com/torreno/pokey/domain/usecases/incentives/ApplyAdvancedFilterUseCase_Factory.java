/*
 * Dagger factory for ApplyAdvancedFilterUseCase, which needs only the IO and UI executors. get
 * asks both providers for a value on every call and passes the results to newInstance, so each
 * call produces a new use case. create and newInstance are static forwards to the two
 * constructors.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyAdvancedFilterUseCase_Factory implements Factory<ApplyAdvancedFilterUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  public ApplyAdvancedFilterUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public ApplyAdvancedFilterUseCase get() {
    // Arguments are positional, so the order must match the use case constructor: IO executor
    // first, then the UI executor.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get());
  }

  public static ApplyAdvancedFilterUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider) {
    return new ApplyAdvancedFilterUseCase_Factory(executorThreadProvider, uiThreadProvider);
  }

  public static ApplyAdvancedFilterUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread) {
    return new ApplyAdvancedFilterUseCase(executorThread, uiThread);
  }
}
