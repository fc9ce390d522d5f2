/*
 * Builds a SupportMessagePresenter by pulling the view and both use cases from their providers and
 * passing them to SupportMessageModule's instance method. Unlike the stateless factories, it keeps
 * the module and three providers in fields set once by the constructor, so create() returns a new
 * factory each time. A null presenter from the module becomes a NullPointerException.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.presenters.SupportMessagePresenter;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportMessageModule_ProvidePresenterFactory implements Factory<SupportMessagePresenter> {
  private final SupportMessageModule module;

  private final Provider<SupportMessageView> viewProvider;

  private final Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider;

  private final Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider;

  public SupportMessageModule_ProvidePresenterFactory(SupportMessageModule module,
      Provider<SupportMessageView> viewProvider,
      Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider,
      Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.sendSupportMessageUseCaseProvider = sendSupportMessageUseCaseProvider;
    this.selectSubjectSupportMessageUseCaseProvider = selectSubjectSupportMessageUseCaseProvider;
  }

  @Override
  public SupportMessagePresenter get() {
    // Each get() queries every provider afresh, in the order view, send use case, select use case.
    // Whether those providers return shared or new objects depends on how they were scoped.
    return providePresenter(module, viewProvider.get(), sendSupportMessageUseCaseProvider.get(), selectSubjectSupportMessageUseCaseProvider.get());
  }

  public static SupportMessageModule_ProvidePresenterFactory create(SupportMessageModule module,
      Provider<SupportMessageView> viewProvider,
      Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider,
      Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider) {
    return new SupportMessageModule_ProvidePresenterFactory(module, viewProvider, sendSupportMessageUseCaseProvider, selectSubjectSupportMessageUseCaseProvider);
  }

  /**
   * This static entry point lets callers pass ready objects without a factory. A null module
   * instance throws when its method is called, before the check runs.
   */
  public static SupportMessagePresenter providePresenter(SupportMessageModule instance,
      SupportMessageView view, SendSupportMessageUseCase ssmuc,
      SelectSubjectSupportMessageUseCase sssmuc) {
    return Preconditions.checkNotNull(instance.providePresenter(view, ssmuc, sssmuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
