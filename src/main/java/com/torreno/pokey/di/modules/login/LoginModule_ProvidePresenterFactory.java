/*
 * Yields the LoginPresenter by resolving the view and four use cases from their providers and
 * passing them to providePresenter on a held LoginModule. get() passes the advertising-id use case
 * before the soft-logout one, matching the module method's parameters. The module then swaps that
 * order when it calls the presenter constructor. The static helper rejects a null presenter, and
 * each get() resolves all five providers again, so building a presenter also builds whatever use
 * cases those providers create anew.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.presenters.LoginPresenter;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCase;
import com.torreno.pokey.domain.usecases.login.GetHowToJoinLorvitecUrlUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  /**
   * The module is needed both for its view and for the instance method that builds the presenter.
   */
  private final LoginModule module;

  /**
   * Backed by the module's provideView binding, which returns the view given to the module.
   */
  private final Provider<LoginView> viewProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<GetHowToJoinLorvitecUrlUseCase> getHowToJoinLorvitecUrlUseCaseProvider;

  /**
   * Order of these two fields matches providePresenter's parameters, not the presenter
   * constructor's.
   */
  private final Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

  private final Provider<SoftLogOutUseCase> softLogOutUseCaseProvider;

  public LoginModule_ProvidePresenterFactory(
      LoginModule module,
      Provider<LoginView> viewProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<GetHowToJoinLorvitecUrlUseCase> getHowToJoinLorvitecUrlUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<SoftLogOutUseCase> softLogOutUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getHowToJoinLorvitecUrlUseCaseProvider = getHowToJoinLorvitecUrlUseCaseProvider;
    this.sendAdvertisingIdUseCaseProvider = sendAdvertisingIdUseCaseProvider;
    this.softLogOutUseCaseProvider = softLogOutUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are resolved left to right: view, login, how-to-join URL, advertising id, then
    // soft logout.
    return providePresenter(
        module,
        viewProvider.get(),
        loginUserUseCaseProvider.get(),
        getHowToJoinLorvitecUrlUseCaseProvider.get(),
        sendAdvertisingIdUseCaseProvider.get(),
        softLogOutUseCaseProvider.get());
  }

  /**
   * Stores the module and providers only; no use case is built until get().
   */
  public static LoginModule_ProvidePresenterFactory create(
      LoginModule module,
      Provider<LoginView> viewProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<GetHowToJoinLorvitecUrlUseCase> getHowToJoinLorvitecUrlUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<SoftLogOutUseCase> softLogOutUseCaseProvider) {
    return new LoginModule_ProvidePresenterFactory(
        module,
        viewProvider,
        loginUserUseCaseProvider,
        getHowToJoinLorvitecUrlUseCaseProvider,
        sendAdvertisingIdUseCaseProvider,
        softLogOutUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build a presenter without going through
   * providers.
   */
  public static LoginPresenter providePresenter(
      LoginModule module,
      LoginView view,
      LoginUserUseCase loginUserUseCase,
      GetHowToJoinLorvitecUrlUseCase getHowToJoinLorvitecUrlUseCase,
      SendAdvertisingIdUseCase sendAdvertisingIdUseCase,
      SoftLogOutUseCase softLogOutUseCase) {
    // Turns a null presenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            view,
            loginUserUseCase,
            getHowToJoinLorvitecUrlUseCase,
            sendAdvertisingIdUseCase,
            softLogOutUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
