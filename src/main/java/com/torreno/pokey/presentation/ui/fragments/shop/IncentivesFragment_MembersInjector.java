/*
 * Assigns the presenter field of an IncentivesFragment from a Provider. injectMembers takes one
 * instance from the provider and passes it to the static injectPresenter, which writes the field.
 */
package com.torreno.pokey.presentation.ui.fragments.shop;

import com.torreno.pokey.domain.presenters.IncentivesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncentivesFragment_MembersInjector implements MembersInjector<IncentivesFragment> {
  private final Provider<IncentivesPresenter> presenterProvider;

  public IncentivesFragment_MembersInjector(
      Provider<IncentivesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncentivesFragment> create(
      Provider<IncentivesPresenter> presenterProvider) {
    return new IncentivesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncentivesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IncentivesFragment instance,
      IncentivesPresenter presenter) {
    // This is a plain field write: nothing in the fragment runs on assignment, and a null
    // presenter is stored as is.
    instance.presenter = presenter;
  }
}
