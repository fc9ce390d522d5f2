/*
 * Fills PremiumFragment's presenter field. create wraps a Provider, and injectMembers takes a
 * fresh value from it on each call and assigns it through the static injectPresenter, which also
 * accepts an already built presenter.
 */
package com.torreno.pokey.presentation.ui.fragments;

import com.torreno.pokey.domain.presenters.PremiumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<PremiumPresenter> presenterProvider;

  public PremiumFragment_MembersInjector(Provider<PremiumPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumFragment> create(
      Provider<PremiumPresenter> presenterProvider) {
    return new PremiumFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PremiumFragment instance, PremiumPresenter presenter) {
    instance.presenter = presenter;
  }
}
