/*
 * Wraps IncentivesFragmentModule.provideDonationsFragment as a Dagger Factory bound to one module
 * instance, so every fragment it yields comes from that module.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentivesFragmentModule_ProvideDonationsFragmentFactory implements Factory<DonationsFragment> {
  private final IncentivesFragmentModule module;

  public IncentivesFragmentModule_ProvideDonationsFragmentFactory(IncentivesFragmentModule module) {
    this.module = module;
  }

  @Override
  public DonationsFragment get() {
    // No caching happens here. Each get() reaches the module, which constructs a new
    // DonationsFragment, and any per-scope reuse comes from the component.
    return provideDonationsFragment(module);
  }

  public static IncentivesFragmentModule_ProvideDonationsFragmentFactory create(
      IncentivesFragmentModule module) {
    return new IncentivesFragmentModule_ProvideDonationsFragmentFactory(module);
  }

  public static DonationsFragment provideDonationsFragment(IncentivesFragmentModule instance) {
    // Turns a null from the module into a NullPointerException at the point of injection.
    return Preconditions.checkNotNull(instance.provideDonationsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
