/*
 * Builds the dependency graph for the Retrofit authenticator from a RetrofitAuthenticatorModule
 * that must be supplied. initialize() wraps three module factories in DoubleCheck so each object
 * is created once per component, and the presenter's provider is built on top of the refresh-token
 * use case's provider. inject() places that memoized presenter into a RetrofitAuthenticator, and
 * the getters expose the same instances.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.data.network.auth.RetrofitAuthenticator;
import com.torreno.pokey.data.network.auth.RetrofitAuthenticatorInterface;
import com.torreno.pokey.data.network.auth.RetrofitAuthenticator_MembersInjector;
import com.torreno.pokey.data.network.auth.presenter.RetrofitAuthenticatorPresenter;
import com.torreno.pokey.di.modules.RetrofitAuthenticatorModule;
import com.torreno.pokey.di.modules.RetrofitAuthenticatorModule_ProvideInterfaceFactory;
import com.torreno.pokey.di.modules.RetrofitAuthenticatorModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.RetrofitAuthenticatorModule_ProvideRefreshTokenUseCaseFactory;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRetrofitAuthenticatorComponent implements RetrofitAuthenticatorComponent {
  private Provider<RetrofitAuthenticatorInterface> provideInterfaceProvider;

  private Provider<RefreshTokenUseCase> provideRefreshTokenUseCaseProvider;

  private Provider<RetrofitAuthenticatorPresenter> providePresenterProvider;

  /**
   * Private, so construction goes through Builder.build(), which guarantees a non-null module.
   */
  private DaggerRetrofitAuthenticatorComponent(RetrofitAuthenticatorModule retrofitAuthenticatorModuleParam) {

    initialize(retrofitAuthenticatorModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The refresh-token provider comes first because the presenter factory captures it when created.
   * The interface provider depends on nothing else here, so its position is free.
   */
  private void initialize(final RetrofitAuthenticatorModule retrofitAuthenticatorModuleParam) {
    this.provideRefreshTokenUseCaseProvider =
        DoubleCheck.provider(RetrofitAuthenticatorModule_ProvideRefreshTokenUseCaseFactory.create(retrofitAuthenticatorModuleParam));

      this.providePresenterProvider =
              DoubleCheck.provider((Provider) RetrofitAuthenticatorModule_ProvidePresenterFactory.create(retrofitAuthenticatorModuleParam,
                      provideRefreshTokenUseCaseProvider));

    this.provideInterfaceProvider =
        DoubleCheck.provider((Provider) RetrofitAuthenticatorModule_ProvideInterfaceFactory.create(retrofitAuthenticatorModuleParam));

  }

  /**
   * Sets only the presenter. Every authenticator injected by one component receives the same
   * presenter instance, which getPresenter() also returns.
   */
  @Override
  public void inject(RetrofitAuthenticator retrofitAuth) {
    injectRetrofitAuthenticator(retrofitAuth);
  }

  @Override
  public RetrofitAuthenticatorInterface getRetrofitAuthenticatorInterface() {
    return provideInterfaceProvider.get();
  }

  @Override
  public RetrofitAuthenticatorPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public RefreshTokenUseCase provideRefreshTokenUseCase() {
    // Returns the same use case object the presenter was built with.
    return provideRefreshTokenUseCaseProvider.get();
  }

  /**
   * The get() call builds the presenter, and with it the refresh-token use case, on first use.
   */
  private RetrofitAuthenticator injectRetrofitAuthenticator(RetrofitAuthenticator instance) {
    RetrofitAuthenticator_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RetrofitAuthenticatorModule retrofitAuthenticatorModule;

    private Builder() {
    }

    public Builder retrofitAuthenticatorModule(
        RetrofitAuthenticatorModule retrofitAuthenticatorModule) {
      // Rejects null immediately with a NullPointerException instead of deferring the failure to
      // build().
      this.retrofitAuthenticatorModule = Preconditions.checkNotNull(retrofitAuthenticatorModule);
      return this;
    }

    public RetrofitAuthenticatorComponent build() {
      // Throws IllegalStateException if retrofitAuthenticatorModule(...) was never called. Unlike
      // DaggerNetComponent, there is no default module.
      Preconditions.checkBuilderRequirement(retrofitAuthenticatorModule, RetrofitAuthenticatorModule.class);
      return new DaggerRetrofitAuthenticatorComponent(retrofitAuthenticatorModule);
    }
  }
}
