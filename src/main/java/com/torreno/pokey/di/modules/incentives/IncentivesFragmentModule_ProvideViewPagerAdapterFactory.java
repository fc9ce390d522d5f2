/*
 * Wraps IncentivesFragmentModule.provideViewPagerAdapter so the incentives pager adapter can be
 * injected, built on the module's host activity.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentivesFragmentModule_ProvideViewPagerAdapterFactory implements Factory<IncentivesFragment.ViewPagerAdapter> {
  private final IncentivesFragmentModule module;

  public IncentivesFragmentModule_ProvideViewPagerAdapterFactory(IncentivesFragmentModule module) {
    this.module = module;
  }

  @Override
  public IncentivesFragment.ViewPagerAdapter get() {
    // Every get() makes the module construct a new adapter, and any single-instance reuse comes
    // from the component's scope.
    return provideViewPagerAdapter(module);
  }

  public static IncentivesFragmentModule_ProvideViewPagerAdapterFactory create(
      IncentivesFragmentModule module) {
    return new IncentivesFragmentModule_ProvideViewPagerAdapterFactory(module);
  }

  public static IncentivesFragment.ViewPagerAdapter provideViewPagerAdapter(
      IncentivesFragmentModule instance) {
    // Construction needs the module's activity to be non-null. A null adapter result would instead
    // be rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
