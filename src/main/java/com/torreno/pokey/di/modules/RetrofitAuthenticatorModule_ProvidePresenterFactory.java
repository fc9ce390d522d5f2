/*
 * Builds a RetrofitAuthenticatorPresenter for Dagger by taking a RefreshTokenUseCase from its
 * provider and passing it to the module's providePresenter method. get resolves that dependency
 * again on every call and hands off to the static providePresenter, which turns a null result from
 * the module into a NullPointerException with the Dagger message.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.network.auth.presenter.RetrofitAuthenticatorPresenter;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitAuthenticatorModule_ProvidePresenterFactory implements Factory<RetrofitAuthenticatorPresenter> {
  /**
   * Module instance whose providePresenter does the actual construction; it is held, not copied,
   * so its state is shared with the component.
   */
  private final RetrofitAuthenticatorModule module;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public RetrofitAuthenticatorModule_ProvidePresenterFactory(RetrofitAuthenticatorModule module,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.module = module;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public RetrofitAuthenticatorPresenter get() {
    // The use case is pulled from the provider on each call, and this class keeps no result, so
    // any reuse of the presenter comes from how the component wraps this factory.
    return providePresenter(module, refreshTokenUseCaseProvider.get());
  }

  public static RetrofitAuthenticatorModule_ProvidePresenterFactory create(
      RetrofitAuthenticatorModule module,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new RetrofitAuthenticatorModule_ProvidePresenterFactory(module, refreshTokenUseCaseProvider);
  }

  public static RetrofitAuthenticatorPresenter providePresenter(RetrofitAuthenticatorModule instance,
      RefreshTokenUseCase refreshTokenUseCase) {
    // checkNotNull passes a non-null presenter through unchanged and throws if the module returned
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(refreshTokenUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
