/*
 * Wraps DashboardModule.provideIncentivesFragment as a Factory. get() hands the stored module to
 * the static provideIncentivesFragment, which invokes the module method and throws a
 * NullPointerException on a null result. create() is the static way to build it.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideIncentivesFragmentFactory implements Factory<IncentivesFragment> {
  private final DashboardModule module;

  public DashboardModule_ProvideIncentivesFragmentFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public IncentivesFragment get() {
    return provideIncentivesFragment(module);
  }

  public static DashboardModule_ProvideIncentivesFragmentFactory create(DashboardModule module) {
    return new DashboardModule_ProvideIncentivesFragmentFactory(module);
  }

  public static IncentivesFragment provideIncentivesFragment(DashboardModule instance) {
    // Nothing is cached here, so each call runs the module's constructor-based creation again.
    return Preconditions.checkNotNullFromProvides(instance.provideIncentivesFragment());
  }
}
