/*
 * Dagger MembersInjector that gives a LoginActivity its LoginPresenter. injectMembers gets one
 * presenter from the stored Provider and hands it to the static injectPresenter, which assigns the
 * activity's presenter field.
 */
package com.torreno.pokey.presentation.ui.activities.login;

import com.torreno.pokey.domain.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // This needs presenter to be a non-private field of LoginActivity in this package.
    instance.presenter = presenter;
  }
}
