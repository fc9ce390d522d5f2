/*
 * Dagger factory for the send-support-message use case. It keeps providers for the IO executor,
 * the UI executor and the support-message repository. Each get() call pulls fresh values from all
 * three providers and passes them to newInstance, so every call returns a new use case. The static
 * create method builds the factory, and newInstance builds the use case directly from concrete
 * dependencies.
 */
package com.torreno.pokey.domain.usecases.account.supportmessage;

import com.torreno.pokey.domain.repositories.SupportMessageRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSupportMessageUseCase_Factory implements Factory<SendSupportMessageUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<SupportMessageRepository> supportMessageRepositoryProvider;

  public SendSupportMessageUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<SupportMessageRepository> supportMessageRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.supportMessageRepositoryProvider = supportMessageRepositoryProvider;
  }

  @Override
  public SendSupportMessageUseCase get() {
    // Arguments follow the constructor's order; a new constructor parameter needs a matching
    // provider field here.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), supportMessageRepositoryProvider.get());
  }

  /**
   * Static entry that wraps the three providers in a new factory. Nothing is resolved until get()
   * is called.
   */
  public static SendSupportMessageUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<SupportMessageRepository> supportMessageRepositoryProvider) {
    return new SendSupportMessageUseCase_Factory(executorThreadProvider, uiThreadProvider, supportMessageRepositoryProvider);
  }

  /**
   * Bypasses providers and constructs the use case straight from already-resolved dependencies.
   */
  public static SendSupportMessageUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      SupportMessageRepository supportMessageRepository) {
    return new SendSupportMessageUseCase(executorThread, uiThread, supportMessageRepository);
  }
}
