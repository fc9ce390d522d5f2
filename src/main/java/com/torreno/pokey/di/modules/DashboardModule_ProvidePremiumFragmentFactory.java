/*
 * Provides a PremiumFragment by calling the DashboardModule's providePremiumFragment on each
 * get(). The result is checked for null before it is returned.
 */
package com.torreno.pokey.di.modules;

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
    // Each call goes back to the module, and no instance is kept by this factory.
    return providePremiumFragment(module);
  }

  public static DashboardModule_ProvidePremiumFragmentFactory create(DashboardModule module) {
    return new DashboardModule_ProvidePremiumFragmentFactory(module);
  }

  public static PremiumFragment providePremiumFragment(DashboardModule module) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(module.providePremiumFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
