/*
 * Wraps DashboardModule.providePremiumFragment as a Factory. get() passes the stored module to the
 * static providePremiumFragment, which calls the module and throws a NullPointerException if the
 * result is null. create() builds the factory.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvidePremiumFragmentFactory implements Factory<PremiumFragment> {
  private final DashboardModule module;

  public DashboardModule_ProvidePremiumFragmentFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public PremiumFragment get() {
    return providePremiumFragment(module);
  }

  public static DashboardModule_ProvidePremiumFragmentFactory create(DashboardModule module) {
    return new DashboardModule_ProvidePremiumFragmentFactory(module);
  }

  public static PremiumFragment providePremiumFragment(DashboardModule instance) {
    // The module obtains the fragment from PremiumFragment.newInstance, and this line adds only
    // the null check.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumFragment());
  }
}
