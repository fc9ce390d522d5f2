/*
 * Supplies LoginPresenter instances for the login screen. It resolves a view and use cases for
 * landing page, advertising id, soft logout, error logging, tracking and login itself, and hands
 * them to LoginModule.providePresenter. Construction and create just store the module and seven
 * providers. Each get() resolves them in a fixed order and routes through the static
 * providePresenter, which can be called directly with ready objects and which rejects a null
 * result.
 */
package com.torreno.pokey.presentation.ui.di.login;

import com.torreno.pokey.domain.presenters.LoginPresenter;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  /**
   * The module whose providePresenter method assembles the presenter from the resolved
   * dependencies.
   */
  private final LoginModule module;

  private final Provider<LoginView> viewProvider;

  private final Provider<GetLandingPageUseCase> getLandingPageUseCaseProvider;

  private final Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

  private final Provider<SoftLogOutUseCaseKt> softLogOutUseCaseKtProvider;

  private final Provider<LogErrorUseCase> logErrorUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * The login use case is the last dependency, both here and in every argument list below.
   * Forwarding is positional, so that placement must stay consistent with the module method.
   */
  private final Provider<LoginUseCaseKt> loginUseCaseKtProvider;

  public LoginModule_ProvidePresenterFactory(LoginModule module, Provider<LoginView> viewProvider,
      Provider<GetLandingPageUseCase> getLandingPageUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<SoftLogOutUseCaseKt> softLogOutUseCaseKtProvider,
      Provider<LogErrorUseCase> logErrorUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<LoginUseCaseKt> loginUseCaseKtProvider) {
    // Assigns references only. A provider that cannot produce its value fails at get(), not here.
    this.module = module;
    this.viewProvider = viewProvider;
    this.getLandingPageUseCaseProvider = getLandingPageUseCaseProvider;
    this.sendAdvertisingIdUseCaseProvider = sendAdvertisingIdUseCaseProvider;
    this.softLogOutUseCaseKtProvider = softLogOutUseCaseKtProvider;
    this.logErrorUseCaseProvider = logErrorUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.loginUseCaseKtProvider = loginUseCaseKtProvider;
  }

  @Override
  public LoginPresenter get() {
    // Seven provider lookups run left to right, view through login use case, followed by one
    // module call. Each get() repeats the whole sequence, because this class keeps no presenter.
    return providePresenter(module, viewProvider.get(), getLandingPageUseCaseProvider.get(), sendAdvertisingIdUseCaseProvider.get(), softLogOutUseCaseKtProvider.get(), logErrorUseCaseProvider.get(), trackEventUseCaseProvider.get(), loginUseCaseKtProvider.get());
  }

  public static LoginModule_ProvidePresenterFactory create(LoginModule module,
      Provider<LoginView> viewProvider,
      Provider<GetLandingPageUseCase> getLandingPageUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<SoftLogOutUseCaseKt> softLogOutUseCaseKtProvider,
      Provider<LogErrorUseCase> logErrorUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<LoginUseCaseKt> loginUseCaseKtProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new LoginModule_ProvidePresenterFactory(module, viewProvider, getLandingPageUseCaseProvider, sendAdvertisingIdUseCaseProvider, softLogOutUseCaseKtProvider, logErrorUseCaseProvider, trackEventUseCaseProvider, loginUseCaseKtProvider);
  }

  /**
   * Lets a caller that already holds every dependency obtain a presenter with the same null check
   * that get() applies.
   */
  public static LoginPresenter providePresenter(LoginModule instance, LoginView view,
      GetLandingPageUseCase getLandingPageUseCase,
      SendAdvertisingIdUseCase sendAdvertisingIdUseCase, SoftLogOutUseCaseKt softLogOutUseCaseKt,
      LogErrorUseCase logErrorUseCase, TrackEventUseCase trackEventUseCase,
      LoginUseCaseKt loginUseCaseKt) {
    // A null from the module becomes a NullPointerException here, so consumers never see a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getLandingPageUseCase, sendAdvertisingIdUseCase, softLogOutUseCaseKt, logErrorUseCase, trackEventUseCase, loginUseCaseKt));
  }
}
