/*
 * Builds and holds the object graph for the login screen from one LoginModule. The builder checks
 * that a module was supplied, and the constructor wires every provider once. Each provider is
 * wrapped so its first get() result is cached and returned on every later call for the life of
 * this component. The view, data stores, repository and use cases feed into the presenter, which
 * inject() places into a LoginActivity, and the getters hand out those same cached instances.
 */
package com.torreno.pokey.di.components.login;

import com.torreno.pokey.data.datasource.LocalDataStore_Factory;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper_Factory;
import com.torreno.pokey.di.modules.login.LoginModule;
import com.torreno.pokey.di.modules.login.LoginModule_ProvideAuthUserRepositoryFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvideGetHowToJoinLorvitecUrlFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvideLoginUserUseCaseFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvidePrivateCloudDataStoreFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvidePublicCloudDataStoreFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvideSendAdvertisingIdUseCaseFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvideSoftLogOutUseCaseFactory;
import com.torreno.pokey.di.modules.login.LoginModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.LoginPresenter;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCase;
import com.torreno.pokey.domain.usecases.login.GetHowToJoinLorvitecUrlUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // One repository instance, shared by getUserAuthRepository() and the login use case built from
  // it in initialize.
  private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

  private Provider<PublicCloudDataStore> providePublicCloudDataStoreProvider;

  private Provider<PrivateCloudDataStore> providePrivateCloudDataStoreProvider;

  private Provider<LoginUserUseCase> provideLoginUserUseCaseProvider;

  private Provider<LoginView> provideLoginViewProvider;

  private Provider<GetHowToJoinLorvitecUrlUseCase> provideGetHowToJoinLorvitecUrlProvider;

  private Provider<SendAdvertisingIdUseCase> provideSendAdvertisingIdUseCaseProvider;

  private Provider<SoftLogOutUseCase> provideSoftLogOutUseCaseProvider;

  private Provider<LoginPresenter> providePresenterProvider;

  // Private so instances only come from Builder.build(), which has already checked that the module
  // is non-null.
  private DaggerLoginComponent(LoginModule loginModuleParam) {

    initialize(loginModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each factory keeps the provider fields passed to it at
  // creation time. The cloud data stores are set before the repository, the repository before the
  // login use case, and all five presenter inputs before the presenter. Moving a line below one of
  // its users would hand that factory a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam) {

    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideViewFactory.create(loginModuleParam));

    this.providePublicCloudDataStoreProvider =
        DoubleCheck.provider(LoginModule_ProvidePublicCloudDataStoreFactory.create(loginModuleParam));

    this.providePrivateCloudDataStoreProvider =
        DoubleCheck.provider(LoginModule_ProvidePrivateCloudDataStoreFactory.create(loginModuleParam));

    // The mapper and local data store factories are passed without the caching wrapper, so only
    // the repository built from them is kept as a single instance here.
    this.provideAuthUserRepositoryProvider =
        DoubleCheck.provider(LoginModule_ProvideAuthUserRepositoryFactory.create(loginModuleParam,
            providePublicCloudDataStoreProvider, providePrivateCloudDataStoreProvider,
            LoginBodyMapper_Factory.create(), LocalDataStore_Factory.create()));

    this.provideLoginUserUseCaseProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginUserUseCaseFactory.create(loginModuleParam,
            provideAuthUserRepositoryProvider, PanelistModelMapper_Factory.create()));

    this.provideGetHowToJoinLorvitecUrlProvider =
        DoubleCheck.provider(LoginModule_ProvideGetHowToJoinLorvitecUrlFactory.create(loginModuleParam));

    this.provideSendAdvertisingIdUseCaseProvider =
        DoubleCheck.provider(LoginModule_ProvideSendAdvertisingIdUseCaseFactory.create(loginModuleParam));

    this.provideSoftLogOutUseCaseProvider =
        DoubleCheck.provider(LoginModule_ProvideSoftLogOutUseCaseFactory.create(loginModuleParam));

    // The presenter gets the same cached view and use case providers that the getters expose, so
    // getLoginView() and the presenter share one LoginView.
    this.providePresenterProvider =
        DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(loginModuleParam,
            provideLoginViewProvider, provideLoginUserUseCaseProvider, provideGetHowToJoinLorvitecUrlProvider,
            provideSendAdvertisingIdUseCaseProvider, provideSoftLogOutUseCaseProvider));
  }

  // Injecting several activities with the same component gives each one the same presenter
  // instance, because the presenter provider is cached.
  @Override
  public void inject(final LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public LoginView getLoginView() {
    return provideLoginViewProvider.get();
  }

  @Override
  public LoginPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public LoginUserUseCase getLoginUserUseCase() {
    return provideLoginUserUseCaseProvider.get();
  }

  @Override
  public GetHowToJoinLorvitecUrlUseCase getGetHowToJoinLorvitecUrl() {
    return provideGetHowToJoinLorvitecUrlProvider.get();
  }

  @Override
  public UserAuthRepository getUserAuthRepository() {
    return provideAuthUserRepositoryProvider.get();
  }

  // Sets the activity's presenter through the members injector. The first call here or to
  // getPresenter() builds the presenter together with its whole dependency chain.
  private LoginActivity injectLoginActivity(final LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Collects the single required LoginModule before a component can be built.
  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if loginModule(...) was never called, so a component never
     * exists without its module.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      return new DaggerLoginComponent(loginModule);
    }

    /**
     * Rejects null at once with a NullPointerException instead of failing at build time. A second
     * call replaces the module given earlier.
     */
    public Builder loginModule(final LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
