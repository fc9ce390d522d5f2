/*
 * Dagger factory that holds one provider per constructor dependency of the subject-selection use
 * case. get() asks each provider for a value every time it is called and builds a new use case
 * through newInstance. Whether the executors and repository are shared between instances therefore
 * depends on how those providers are scoped. create builds the factory itself from the three
 * providers.
 */
package com.torreno.pokey.domain.usecases.account.supportmessage;

import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubjectSupportMessageUseCase_Factory implements Factory<SelectSubjectSupportMessageUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public SelectSubjectSupportMessageUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<EventRepository> eventRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public SelectSubjectSupportMessageUseCase get() {
    // Providers are queried in constructor order (IO executor, UI executor, event repository);
    // changing the constructor's parameter list means changing this call to match.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), eventRepositoryProvider.get());
  }

  public static SelectSubjectSupportMessageUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new SelectSubjectSupportMessageUseCase_Factory(executorThreadProvider, uiThreadProvider, eventRepositoryProvider);
  }

  /**
   * Static path that builds the use case directly from ready-made dependencies, with no providers
   * involved.
   */
  public static SelectSubjectSupportMessageUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, EventRepository eventRepository) {
    return new SelectSubjectSupportMessageUseCase(executorThread, uiThread, eventRepository);
  }
}
