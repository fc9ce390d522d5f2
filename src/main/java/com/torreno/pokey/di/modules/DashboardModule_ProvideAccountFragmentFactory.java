/*
 * Supplies an AccountFragment by calling DashboardModule.provideAccountFragment on every get, with
 * no caching here. The static method makes the same call without a factory object, and a null from
 * the module throws NullPointerException.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideAccountFragmentFactory implements Factory<AccountFragment> {
  private final DashboardModule module;

  public DashboardModule_ProvideAccountFragmentFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public AccountFragment get() {
    return provideAccountFragment(module);
  }

  public static DashboardModule_ProvideAccountFragmentFactory create(DashboardModule module) {
    return new DashboardModule_ProvideAccountFragmentFactory(module);
  }

  public static AccountFragment provideAccountFragment(DashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
