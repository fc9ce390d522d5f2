/*
 * Exposes the IncentivesView stored in an IncentivesFragmentModule as a Dagger binding.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentivesFragmentModule_ProvideViewFactory implements Factory<IncentivesView> {
  private final IncentivesFragmentModule module;

  public IncentivesFragmentModule_ProvideViewFactory(IncentivesFragmentModule module) {
    this.module = module;
  }

  @Override
  public IncentivesView get() {
    // Returns the same view object the module was constructed with, on every call.
    return provideView(module);
  }

  public static IncentivesFragmentModule_ProvideViewFactory create(IncentivesFragmentModule module) {
    return new IncentivesFragmentModule_ProvideViewFactory(module);
  }

  public static IncentivesView provideView(IncentivesFragmentModule instance) {
    // The module's constructor accepts a null view, and this check is where that shows up:
    // requesting the view then throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
