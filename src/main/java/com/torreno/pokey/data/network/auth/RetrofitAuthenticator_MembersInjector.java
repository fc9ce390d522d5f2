/*
 * Gives an existing RetrofitAuthenticator its presenter. injectMembers takes one presenter from
 * the provider, and the static injectPresenter writes it into the authenticator's presenter field.
 */
package com.torreno.pokey.data.network.auth;

import com.torreno.pokey.data.network.auth.presenter.RetrofitAuthenticatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrofitAuthenticator_MembersInjector implements MembersInjector<RetrofitAuthenticator> {
  private final Provider<RetrofitAuthenticatorPresenter> presenterProvider;

  public RetrofitAuthenticator_MembersInjector(
      Provider<RetrofitAuthenticatorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RetrofitAuthenticator> create(
      Provider<RetrofitAuthenticatorPresenter> presenterProvider) {
    return new RetrofitAuthenticator_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RetrofitAuthenticator instance) {
    // The provider is read on each injection, so whether authenticators share a presenter depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RetrofitAuthenticator instance,
      RetrofitAuthenticatorPresenter presenter) {
    instance.presenter = presenter;
  }
}
