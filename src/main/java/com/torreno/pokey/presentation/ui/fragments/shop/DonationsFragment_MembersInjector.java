/*
 * Fills the presenter field of a DonationsFragment from a Provider. create only wraps the
 * constructor, and injectMembers pulls one presenter and hands it to the static injectPresenter.
 */
package com.torreno.pokey.presentation.ui.fragments.shop;

import com.torreno.pokey.domain.presenters.DonationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonationsFragment_MembersInjector implements MembersInjector<DonationsFragment> {
  private final Provider<DonationsPresenter> presenterProvider;

  public DonationsFragment_MembersInjector(Provider<DonationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DonationsFragment> create(
      Provider<DonationsPresenter> presenterProvider) {
    return new DonationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DonationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DonationsFragment instance, DonationsPresenter presenter) {
    // This writes the field directly, so the fragment's field must stay non-private and in this
    // package. The method can also be called by hand, with no provider involved.
    instance.presenter = presenter;
  }
}
