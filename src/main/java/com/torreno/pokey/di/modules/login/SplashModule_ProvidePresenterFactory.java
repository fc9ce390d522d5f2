/*
 * Produces the splash presenter by taking one value from each of five providers and passing them,
 * with the held module, to SplashModule.providePresenter. Each get() resolves the providers again,
 * so the presenter receives whatever instances those bindings yield at that moment. The factory
 * itself keeps no presenter between calls. The constructor and create only store references and
 * resolve nothing.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  /**
   * One provider for each parameter of SplashModule.providePresenter, stored in the same order as
   * that method's parameters.
   */
  private final Provider<SplashView> viewProvider;

  private final Provider<InitAppUserCase> initAppUserCaseProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

  private final Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module, Provider<SplashView> viewProvider,
      Provider<InitAppUserCase> initAppUserCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.initAppUserCaseProvider = initAppUserCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getAdvertisingIdUseCaseProvider = getAdvertisingIdUseCaseProvider;
    this.sendAdvertisingIdUseCaseProvider = sendAdvertisingIdUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // Providers are resolved left to right: view, init, login, get-advertising-ID, then
    // send-advertising-ID. All of this happens before the module method runs, so a failure in any
    // of them stops creation before SplashPresenterImpl is constructed.
    return providePresenter(module, viewProvider.get(), initAppUserCaseProvider.get(), loginUserUseCaseProvider.get(), getAdvertisingIdUseCaseProvider.get(), sendAdvertisingIdUseCaseProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<SplashView> viewProvider, Provider<InitAppUserCase> initAppUserCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider,
      Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider) {
    return new SplashModule_ProvidePresenterFactory(module, viewProvider, initAppUserCaseProvider, loginUserUseCaseProvider, getAdvertisingIdUseCaseProvider, sendAdvertisingIdUseCaseProvider);
  }

  /**
   * The argument order must match SplashModule.providePresenter's parameters; the result is
   * null-checked, so a null presenter surfaces here as a NullPointerException with the message
   * shown.
   */
  public static SplashPresenter providePresenter(SplashModule instance, SplashView view,
      InitAppUserCase iauc, LoginUserUseCase luuc, GetAdvertisingIdUseCase gaiuc,
      SendAdvertisingIdUseCase saiuc) {
    return Preconditions.checkNotNull(instance.providePresenter(view, iauc, luuc, gaiuc, saiuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
