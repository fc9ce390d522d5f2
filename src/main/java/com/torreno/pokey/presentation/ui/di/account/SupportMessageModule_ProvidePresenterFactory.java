/*
 * Supplies SupportMessagePresenter instances by resolving a view, two support-message use cases
 * and a UserRepository from their Providers and handing them to
 * SupportMessageModule.providePresenter. Each get() resolves the four providers and routes through
 * the static providePresenter, which null-checks the module's result. create() builds the factory.
 */
package com.torreno.pokey.presentation.ui.di.account;

import com.torreno.pokey.domain.presenters.SupportMessagePresenter;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportMessageModule_ProvidePresenterFactory implements Factory<SupportMessagePresenter> {
  /**
   * Module whose providePresenter does the construction; kept so that get() can call it on every
   * request.
   */
  private final SupportMessageModule module;

  private final Provider<SupportMessageView> viewProvider;

  private final Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider;

  private final Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores references; no provider is called until get() runs.
   */
  public SupportMessageModule_ProvidePresenterFactory(SupportMessageModule module,
      Provider<SupportMessageView> viewProvider,
      Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider,
      Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.sendSupportMessageUseCaseProvider = sendSupportMessageUseCaseProvider;
    this.selectSubjectSupportMessageUseCaseProvider = selectSubjectSupportMessageUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SupportMessagePresenter get() {
    // The get() calls follow the module method's parameter order: view, send use case,
    // select-subject use case, user repository. Nothing is cached, so each call asks the module
    // again.
    return providePresenter(module, viewProvider.get(), sendSupportMessageUseCaseProvider.get(), selectSubjectSupportMessageUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static SupportMessageModule_ProvidePresenterFactory create(SupportMessageModule module,
      Provider<SupportMessageView> viewProvider,
      Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider,
      Provider<SelectSubjectSupportMessageUseCase> selectSubjectSupportMessageUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SupportMessageModule_ProvidePresenterFactory(module, viewProvider, sendSupportMessageUseCaseProvider, selectSubjectSupportMessageUseCaseProvider, userRepositoryProvider);
  }

  public static SupportMessagePresenter providePresenter(SupportMessageModule instance,
      SupportMessageView view, SendSupportMessageUseCase sendSupportMessageUseCase,
      SelectSubjectSupportMessageUseCase selectSubjectSupportMessageUseCase,
      UserRepository userRepository) {
    // Throws a NullPointerException when the module returns null, rather than passing null on to
    // the injection target.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, sendSupportMessageUseCase, selectSubjectSupportMessageUseCase, userRepository));
  }
}
