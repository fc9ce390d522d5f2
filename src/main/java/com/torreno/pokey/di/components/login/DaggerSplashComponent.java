/*
 * Builds the splash screen's object graph from one SplashModule and injects its presenter into a
 * SplashActivity. Every binding is wrapped so it is created on the first get() and then reused for
 * the life of the component. The view and four use cases are built first and passed to the
 * presenter. The two advertising-id use cases reach only the presenter, because no getter exposes
 * them.
 */
package com.torreno.pokey.di.components.login;

import com.torreno.pokey.di.modules.login.SplashModule;
import com.torreno.pokey.di.modules.login.SplashModule_ProvideGetAdvertisingIdUseCaseFactory;
import com.torreno.pokey.di.modules.login.SplashModule_ProvideInitAppUseCaseFactory;
import com.torreno.pokey.di.modules.login.SplashModule_ProvideLoginUseCaseFactory;
import com.torreno.pokey.di.modules.login.SplashModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.login.SplashModule_ProvideSendAdvertisingIdUseCaseFactory;
import com.torreno.pokey.di.modules.login.SplashModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<InitAppUserCase> provideInitAppUseCaseProvider;

  private Provider<LoginUserUseCase> provideLoginUserUseCaseProvider;

  private Provider<SplashView> provideStartUpViewProvider;

  private Provider<GetAdvertisingIdUseCase> provideGetAdvertisingIdUseCaseProvider;

  private Provider<SendAdvertisingIdUseCase> provideSendAdvertisingIdUseCaseProvider;

  private Provider<SplashPresenter> providePresenterProvider;

  private DaggerSplashComponent(SplashModule splashModuleParam) {

    initialize(splashModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are assigned dependencies-first because each factory keeps the provider references it
  // is given. The presenter assignment must stay last, since it reads all five fields above it.
  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam) {

    this.provideStartUpViewProvider =
        DoubleCheck.provider(SplashModule_ProvideViewFactory.create(splashModuleParam));

    this.provideInitAppUseCaseProvider =
        DoubleCheck.provider(SplashModule_ProvideInitAppUseCaseFactory.create(splashModuleParam));

    // Here the login use case is built from the module and a mapper factory only, with no
    // repository provider passed in, unlike the login component's graph.
    this.provideLoginUserUseCaseProvider =
        DoubleCheck.provider(SplashModule_ProvideLoginUseCaseFactory.create(splashModuleParam,
            PanelistModelMapper_Factory.create()));

    this.provideGetAdvertisingIdUseCaseProvider =
        DoubleCheck.provider(SplashModule_ProvideGetAdvertisingIdUseCaseFactory.create(splashModuleParam));

    this.provideSendAdvertisingIdUseCaseProvider =
        DoubleCheck.provider(SplashModule_ProvideSendAdvertisingIdUseCaseFactory.create(splashModuleParam));

    this.providePresenterProvider =
        DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam,
            provideStartUpViewProvider, provideInitAppUseCaseProvider, provideLoginUserUseCaseProvider,
            provideGetAdvertisingIdUseCaseProvider, provideSendAdvertisingIdUseCaseProvider));
  }

  // Builds the presenter on first use and places it into the activity. Later injections through
  // this component reuse that same presenter.
  @Override
  public void inject(final SplashActivity startUpActivity) {
    injectSplashActivity(startUpActivity);
  }

  @Override
  public SplashView getStartUpView() {
    return provideStartUpViewProvider.get();
  }

  @Override
  public SplashPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public InitAppUserCase getInitAppUseCase() {
    return provideInitAppUseCaseProvider.get();
  }

  // The name breaks the getter pattern, but it returns the same cached use case that the presenter
  // received.
  @Override
  public LoginUserUseCase provideLoginUseCase() {
    return provideLoginUserUseCaseProvider.get();
  }

  private SplashActivity injectSplashActivity(final SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if splashModule(...) was not called before build.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      return new DaggerSplashComponent(splashModule);
    }

    /**
     * Null is refused at once with a NullPointerException, and a second call replaces the module
     * given earlier.
     */
    public Builder splashModule(final SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }
  }
}
