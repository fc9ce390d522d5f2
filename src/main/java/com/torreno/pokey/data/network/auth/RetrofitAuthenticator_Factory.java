/*
 * Dagger factory that creates RetrofitAuthenticator from a RetrofitPresenter provider. get()
 * resolves the provider on each call and passes the result to newInstance, the only caller of the
 * constructor; create just wraps the provider without resolving it.
 */
package com.torreno.pokey.data.network.auth;

import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitAuthenticator_Factory implements Factory<RetrofitAuthenticator> {
  private final Provider<RetrofitPresenter> presenterProvider;

  public RetrofitAuthenticator_Factory(Provider<RetrofitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RetrofitAuthenticator get() {
    return newInstance(presenterProvider.get());
  }

  public static RetrofitAuthenticator_Factory create(
      Provider<RetrofitPresenter> presenterProvider) {
    return new RetrofitAuthenticator_Factory(presenterProvider);
  }

  public static RetrofitAuthenticator newInstance(RetrofitPresenter presenter) {
    return new RetrofitAuthenticator(presenter);
  }
}
