/*
 * Dagger factory for SplashPresenterImpl. It stores a provider for the view and one for each of
 * five use cases, and get resolves all six on every call and hands them to newInstance in
 * constructor order. Unlike the login factory, every use case here is requested by its concrete
 * class, including LoginUserUseCase, so the graph must bind that exact type. Nothing is cached
 * between calls, so each get yields a new presenter.
 */
package com.torreno.pokey.presentation.presenters;

import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<SplashView> viewProvider;

  private final Provider<InitAppUserCase> initAppUserCaseProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

  private final Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

  public SplashPresenterImpl_Factory(Provider<SplashView> viewProvider,
      Provider<InitAppUserCase> initAppUserCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.initAppUserCaseProvider = initAppUserCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.getAdvertisingIdUseCaseProvider = getAdvertisingIdUseCaseProvider;
    this.sendAdvertisingIdUseCaseProvider = sendAdvertisingIdUseCaseProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // Providers are called left to right; if one throws, the presenter is never built and the
    // later providers are not called.
    return newInstance(viewProvider.get(), initAppUserCaseProvider.get(), loginUserUseCaseProvider.get(), trackEventUseCaseProvider.get(), getAdvertisingIdUseCaseProvider.get(), sendAdvertisingIdUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and only captures the providers, resolving none of them
   * until get.
   */
  public static SplashPresenterImpl_Factory create(Provider<SplashView> viewProvider,
      Provider<InitAppUserCase> initAppUserCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider) {
    return new SplashPresenterImpl_Factory(viewProvider, initAppUserCaseProvider, loginUserUseCaseProvider, trackEventUseCaseProvider, getAdvertisingIdUseCaseProvider, sendAdvertisingIdUseCaseProvider);
  }

  /**
   * Parameter order is the constructor's order: view, init, login, tracking, then get and send
   * advertising ID, and a swap between the two advertising use cases would not compile because
   * their types differ.
   */
  public static SplashPresenterImpl newInstance(SplashView view, InitAppUserCase initAppUserCase,
      LoginUserUseCase loginUserUseCase, TrackEventUseCase trackEventUseCase,
      GetAdvertisingIdUseCase getAdvertisingIdUseCase,
      SendAdvertisingIdUseCase sendAdvertisingIdUseCase) {
    return new SplashPresenterImpl(view, initAppUserCase, loginUserUseCase, trackEventUseCase, getAdvertisingIdUseCase, sendAdvertisingIdUseCase);
  }
}
