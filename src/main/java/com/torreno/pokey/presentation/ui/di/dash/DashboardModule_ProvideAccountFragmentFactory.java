/*
 * Wraps DashboardModule.provideAccountFragment as a Factory. get() passes the stored module to the
 * static provideAccountFragment, which calls the module and throws a NullPointerException if it
 * returns null. create() builds the factory.
 */
package com.torreno.pokey.presentation.ui.di.dash;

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
    // Every call reaches the module method again; any reuse of a single fragment comes from the
    // @ActivityScope on that method, not from this class.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountFragment());
  }
}
