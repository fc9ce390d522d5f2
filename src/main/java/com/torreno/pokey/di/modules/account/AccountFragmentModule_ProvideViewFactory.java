/*
 * Supplies the AccountView held by AccountFragmentModule. Each get() delegates to the module's
 * provideView, and a null view is rejected with a NullPointerException at injection time.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFragmentModule_ProvideViewFactory implements Factory<AccountView> {
  private final AccountFragmentModule module;

  public AccountFragmentModule_ProvideViewFactory(AccountFragmentModule module) {
    this.module = module;
  }

  @Override
  public AccountView get() {
    return provideView(module);
  }

  public static AccountFragmentModule_ProvideViewFactory create(AccountFragmentModule module) {
    return new AccountFragmentModule_ProvideViewFactory(module);
  }

  /**
   * Static form used when the module is already at hand; it behaves the same as get() for that
   * module.
   */
  public static AccountView provideView(AccountFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
