/*
 * Wraps IncentivesFragmentModule.provideGiftsFragment as a Dagger Factory bound to one module
 * instance.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentivesFragmentModule_ProvideGiftsFragmentFactory implements Factory<GiftsFragment> {
  private final IncentivesFragmentModule module;

  public IncentivesFragmentModule_ProvideGiftsFragmentFactory(IncentivesFragmentModule module) {
    this.module = module;
  }

  @Override
  public GiftsFragment get() {
    // No instance is kept. Each get() asks the module, which returns a new GiftsFragment, and
    // scoping to the activity is the component's job.
    return provideGiftsFragment(module);
  }

  public static IncentivesFragmentModule_ProvideGiftsFragmentFactory create(
      IncentivesFragmentModule module) {
    return new IncentivesFragmentModule_ProvideGiftsFragmentFactory(module);
  }

  public static GiftsFragment provideGiftsFragment(IncentivesFragmentModule instance) {
    // Turns a null from the module into a NullPointerException rather than injecting it.
    return Preconditions.checkNotNull(instance.provideGiftsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
