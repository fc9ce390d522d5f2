/*
 * Dagger factory for DeleteMeterUseCase. It stores the IO and UI executor providers. get resolves
 * both on each call and passes them through newInstance to the constructor. create wraps the two
 * providers in a new factory.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMeterUseCase_Factory implements Factory<DeleteMeterUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  public DeleteMeterUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public DeleteMeterUseCase get() {
    // Order is IO executor, then UI executor, matching the constructor. Each call returns a new
    // use case.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get());
  }

  public static DeleteMeterUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider) {
    return new DeleteMeterUseCase_Factory(executorThreadProvider, uiThreadProvider);
  }

  public static DeleteMeterUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread) {
    return new DeleteMeterUseCase(executorThread, uiThread);
  }
}
