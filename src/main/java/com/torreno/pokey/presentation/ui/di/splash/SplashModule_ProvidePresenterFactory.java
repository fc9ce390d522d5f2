/*
 * Supplies SplashPresenter instances through Dagger's Factory interface. Each get() call asks all
 * eight dependency providers for a value and passes those values, with the module, to the static
 * providePresenter. That method delegates to SplashModule.providePresenter and rejects a null
 * result. The factory stores providers rather than their values, so no dependency is looked up
 * until get() runs. The static create and providePresenter methods let callers build the factory,
 * or the presenter itself, without an existing instance.
 */
package com.torreno.pokey.presentation.ui.di.splash;

import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt;
import com.torreno.pokey.domain.usecases.premium.GetStartScreenUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  /**
   * The module whose providePresenter method builds the presenter; it is passed along on every
   * get() rather than used in the constructor.
   */
  private final SplashModule module;

  /**
   * Providers are held instead of values, so each dependency is looked up again on every get();
   * whether that yields a shared or a new object depends on each provider.
   */
  private final Provider<SplashView> viewProvider;

  private final Provider<InitAppUserCase> initAppUserCaseProvider;

  private final Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

  private final Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<GetStartScreenUseCase> startScreenUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginUseCaseKt> loginUseCaseKtProvider;

  /**
   * Only stores references; no provider is called here, so constructing the factory resolves
   * nothing.
   */
  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashView> viewProvider, Provider<InitAppUserCase> initAppUserCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<GetStartScreenUseCase> startScreenUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCaseKt> loginUseCaseKtProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.initAppUserCaseProvider = initAppUserCaseProvider;
    this.getAdvertisingIdUseCaseProvider = getAdvertisingIdUseCaseProvider;
    this.sendAdvertisingIdUseCaseProvider = sendAdvertisingIdUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.startScreenUseCaseProvider = startScreenUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginUseCaseKtProvider = loginUseCaseKtProvider;
  }

  @Override
  public SplashPresenter get() {
    // Java evaluates the arguments left to right, starting with the view, so a provider that
    // throws stops the later ones from being asked.
    return providePresenter(module, viewProvider.get(), initAppUserCaseProvider.get(), getAdvertisingIdUseCaseProvider.get(), sendAdvertisingIdUseCaseProvider.get(), trackEventUseCaseProvider.get(), startScreenUseCaseProvider.get(), userRepositoryProvider.get(), loginUseCaseKtProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks of its own.
   */
  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<SplashView> viewProvider, Provider<InitAppUserCase> initAppUserCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<GetStartScreenUseCase> startScreenUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCaseKt> loginUseCaseKtProvider) {
    return new SplashModule_ProvidePresenterFactory(module, viewProvider, initAppUserCaseProvider, getAdvertisingIdUseCaseProvider, sendAdvertisingIdUseCaseProvider, trackEventUseCaseProvider, startScreenUseCaseProvider, userRepositoryProvider, loginUseCaseKtProvider);
  }

  /**
   * Usable without a factory instance when all dependencies are already in hand.
   */
  public static SplashPresenter providePresenter(SplashModule instance, SplashView view,
      InitAppUserCase initAppUserCase, GetAdvertisingIdUseCase getAdvertisingIdUseCase,
      SendAdvertisingIdUseCase sendAdvertisingIdUseCase, TrackEventUseCase trackEventUseCase,
      GetStartScreenUseCase startScreenUseCase, UserRepository userRepository,
      LoginUseCaseKt loginUseCaseKt) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no injection site ever receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, initAppUserCase, getAdvertisingIdUseCase, sendAdvertisingIdUseCase, trackEventUseCase, startScreenUseCase, userRepository, loginUseCaseKt));
  }
}
