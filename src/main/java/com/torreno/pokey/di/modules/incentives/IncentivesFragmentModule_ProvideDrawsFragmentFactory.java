/*
 * Wraps IncentivesFragmentModule.provideDrawsFragment as a Dagger Factory tied to a single module
 * instance.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentivesFragmentModule_ProvideDrawsFragmentFactory implements Factory<DrawsFragment> {
  private final IncentivesFragmentModule module;

  public IncentivesFragmentModule_ProvideDrawsFragmentFactory(IncentivesFragmentModule module) {
    this.module = module;
  }

  @Override
  public DrawsFragment get() {
    // Every call goes back to the module, which creates a new DrawsFragment. Any reuse under
    // @ActivityScope is applied by the component, not by this class.
    return provideDrawsFragment(module);
  }

  public static IncentivesFragmentModule_ProvideDrawsFragmentFactory create(
      IncentivesFragmentModule module) {
    return new IncentivesFragmentModule_ProvideDrawsFragmentFactory(module);
  }

  public static DrawsFragment provideDrawsFragment(IncentivesFragmentModule instance) {
    // Throws a NullPointerException with this message instead of ever returning null.
    return Preconditions.checkNotNull(instance.provideDrawsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
