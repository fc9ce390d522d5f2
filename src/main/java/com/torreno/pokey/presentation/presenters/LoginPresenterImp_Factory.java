/*
 * Dagger factory for LoginPresenterImp. It holds one provider per constructor argument, and each
 * get call asks every provider for a value and passes them all to newInstance in constructor
 * order. The view and all five use cases are resolved again on each call, so whether presenters
 * share them depends on how the providers are scoped. Two slots are typed only as generic UseCase
 * interfaces, so the graph may supply any binding that matches those type arguments.
 */
package com.torreno.pokey.presentation.presenters;

import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.UseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCase;
import com.torreno.pokey.presentation.model.panelist.Panelist;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImp_Factory implements Factory<LoginPresenterImp> {
  private final Provider<LoginView> viewProvider;

  /**
   * Keyed by the UseCase interface with Panelist result and LoginUserUseCase.Params input, not by
   * the concrete class.
   */
  private final Provider<UseCase<Panelist, LoginUserUseCase.Params>> loginUserUseCaseProvider;

  /**
   * Supplies a use case with a String result and a Void parameter; the concrete class comes from
   * whichever binding matches this interface type.
   */
  private final Provider<UseCase<String, Void>> getHowToJoinLorvitecUrlUseCaseProvider;

  private final Provider<SoftLogOutUseCase> softLogOutUseCaseProvider;

  private final Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public LoginPresenterImp_Factory(Provider<LoginView> viewProvider,
      Provider<UseCase<Panelist, LoginUserUseCase.Params>> loginUserUseCaseProvider,
      Provider<UseCase<String, Void>> getHowToJoinLorvitecUrlUseCaseProvider,
      Provider<SoftLogOutUseCase> softLogOutUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getHowToJoinLorvitecUrlUseCaseProvider = getHowToJoinLorvitecUrlUseCaseProvider;
    this.softLogOutUseCaseProvider = softLogOutUseCaseProvider;
    this.sendAdvertisingIdUseCaseProvider = sendAdvertisingIdUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public LoginPresenterImp get() {
    // Argument order must match the LoginPresenterImp constructor: view, login, how-to-join URL,
    // soft logout, advertising ID, tracking.
    return newInstance(viewProvider.get(), loginUserUseCaseProvider.get(), getHowToJoinLorvitecUrlUseCaseProvider.get(), softLogOutUseCaseProvider.get(), sendAdvertisingIdUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Used by the component to wire providers. It builds a fresh factory on each call, unlike the
   * holder-based factories that take no dependencies.
   */
  public static LoginPresenterImp_Factory create(Provider<LoginView> viewProvider,
      Provider<UseCase<Panelist, LoginUserUseCase.Params>> loginUserUseCaseProvider,
      Provider<UseCase<String, Void>> getHowToJoinLorvitecUrlUseCaseProvider,
      Provider<SoftLogOutUseCase> softLogOutUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new LoginPresenterImp_Factory(viewProvider, loginUserUseCaseProvider, getHowToJoinLorvitecUrlUseCaseProvider, softLogOutUseCaseProvider, sendAdvertisingIdUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter directly, with no providers
   * involved.
   */
  public static LoginPresenterImp newInstance(LoginView view,
      UseCase<Panelist, LoginUserUseCase.Params> loginUserUseCase,
      UseCase<String, Void> getHowToJoinLorvitecUrlUseCase,
      SoftLogOutUseCase softLogOutUseCase, SendAdvertisingIdUseCase sendAdvertisingIdUseCase,
      TrackEventUseCase trackEventUseCase) {
    return new LoginPresenterImp(view, loginUserUseCase, getHowToJoinLorvitecUrlUseCase, softLogOutUseCase, sendAdvertisingIdUseCase, trackEventUseCase);
  }
}
