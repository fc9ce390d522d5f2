/*
 * Hands out an IncentivesFragment from the DashboardModule method provideIncentiveGridFragment.
 * Each get() asks the module for a fragment and rejects null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideIncentiveGridFragmentFactory implements Factory<IncentivesFragment> {
  private final DashboardModule module;

  public DashboardModule_ProvideIncentiveGridFragmentFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public IncentivesFragment get() {
    // There is no caching, so repeated calls return whatever the module returns each time.
    return provideIncentiveGridFragment(module);
  }

  public static DashboardModule_ProvideIncentiveGridFragmentFactory create(DashboardModule module) {
    return new DashboardModule_ProvideIncentiveGridFragmentFactory(module);
  }

  public static IncentivesFragment provideIncentiveGridFragment(DashboardModule module) {
    // A null fragment from the module causes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideIncentiveGridFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
