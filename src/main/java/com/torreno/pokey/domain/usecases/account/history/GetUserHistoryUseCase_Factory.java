/*
 * Supplies GetUserHistoryUseCase objects to a Dagger graph from three providers, an IO executor, a
 * UI executor and an event repository; get pulls one value from each and passes them to
 * newInstance.
 */
package com.torreno.pokey.domain.usecases.account.history;

import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserHistoryUseCase_Factory implements Factory<GetUserHistoryUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public GetUserHistoryUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<EventRepository> eventRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public GetUserHistoryUseCase get() {
    // The providers are asked on each call in constructor order, IO executor, UI executor,
    // repository, so each call yields a new use case wired to the values the providers give at
    // that moment.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), eventRepositoryProvider.get());
  }

  public static GetUserHistoryUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<EventRepository> eventRepositoryProvider) {
    return new GetUserHistoryUseCase_Factory(executorThreadProvider, uiThreadProvider, eventRepositoryProvider);
  }

  // newInstance keeps the use case constructor's parameter order, letting callers with ready-made
  // executors and repository skip the providers.
  public static GetUserHistoryUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      EventRepository eventRepository) {
    return new GetUserHistoryUseCase(executorThread, uiThread, eventRepository);
  }
}
