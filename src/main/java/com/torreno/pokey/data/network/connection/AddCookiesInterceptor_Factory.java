/*
 * Dagger factory for AddCookiesInterceptor, built around a single RetrofitPresenter provider. The
 * provider is resolved only inside get(), once per call, and the presenter goes to newInstance,
 * which can also be called directly when a presenter is already at hand.
 */
package com.torreno.pokey.data.network.connection;

import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCookiesInterceptor_Factory implements Factory<AddCookiesInterceptor> {
  private final Provider<RetrofitPresenter> presenterProvider;

  public AddCookiesInterceptor_Factory(Provider<RetrofitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddCookiesInterceptor get() {
    return newInstance(presenterProvider.get());
  }

  public static AddCookiesInterceptor_Factory create(Provider<RetrofitPresenter> presenterProvider) {
    return new AddCookiesInterceptor_Factory(presenterProvider);
  }

  public static AddCookiesInterceptor newInstance(RetrofitPresenter presenter) {
    return new AddCookiesInterceptor(presenter);
  }
}
