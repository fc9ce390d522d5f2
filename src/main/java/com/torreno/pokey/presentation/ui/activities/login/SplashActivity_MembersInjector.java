/*
 * Dagger MembersInjector that fills SplashActivity's presenter field. injectMembers takes one
 * SplashPresenter from the stored Provider and passes it to the static injectPresenter.
 */
package com.torreno.pokey.presentation.ui.activities.login;

import com.torreno.pokey.domain.presenters.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // SplashActivity.onCreate calls the presenter immediately, so this injection has to happen
    // before that point.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
