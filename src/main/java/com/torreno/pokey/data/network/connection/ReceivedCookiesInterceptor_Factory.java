/*
 * Dagger factory that produces ReceivedCookiesInterceptor from a RetrofitPresenter provider.
 * Nothing is resolved when the factory is created. Each get() call asks the provider for a
 * presenter and passes it to newInstance, so the interceptor receives whatever instance the
 * provider's scope supplies.
 */
package com.torreno.pokey.data.network.connection;

import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivedCookiesInterceptor_Factory implements Factory<ReceivedCookiesInterceptor> {
  private final Provider<RetrofitPresenter> presenterProvider;

  public ReceivedCookiesInterceptor_Factory(Provider<RetrofitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReceivedCookiesInterceptor get() {
    return newInstance(presenterProvider.get());
  }

  public static ReceivedCookiesInterceptor_Factory create(
      Provider<RetrofitPresenter> presenterProvider) {
    return new ReceivedCookiesInterceptor_Factory(presenterProvider);
  }

  public static ReceivedCookiesInterceptor newInstance(RetrofitPresenter presenter) {
    return new ReceivedCookiesInterceptor(presenter);
  }
}
