/*
 * Fills the presenter field of an AccountFragment from a Provider. injectMembers fetches one
 * presenter and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.torreno.pokey.presentation.ui.fragments.account;

import com.torreno.pokey.domain.presenters.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new AccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // get() is called on every injection, so whether separate fragments share a presenter depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
