/*
 * Yields IncentivesPresenter by passing the module and a GetLoggedInPanelistUseCase into
 * IncentivesFragmentModule.providePresenter. The use case arrives through a Provider, so building
 * a presenter first triggers whatever builds the use case. That in turn needs the application's
 * network component to be initialized.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentivesFragmentModule_ProvidePresenterFactory implements Factory<IncentivesPresenter> {
  private final IncentivesFragmentModule module;

  /**
   * Resolved only inside get(), so no use case is created until a presenter is actually requested.
   */
  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  public IncentivesFragmentModule_ProvidePresenterFactory(IncentivesFragmentModule module,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider) {
    this.module = module;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
  }

  @Override
  public IncentivesPresenter get() {
    // Each call fetches a use case and then asks the module for a presenter. The module wires in
    // the stored view and the application-wide event tracker alongside it.
    return providePresenter(module, getLoggedInPanelistUseCaseProvider.get());
  }

  public static IncentivesFragmentModule_ProvidePresenterFactory create(
      IncentivesFragmentModule module,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider) {
    return new IncentivesFragmentModule_ProvidePresenterFactory(module, getLoggedInPanelistUseCaseProvider);
  }

  public static IncentivesPresenter providePresenter(IncentivesFragmentModule instance,
      GetLoggedInPanelistUseCase glipuc) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(glipuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
