/*
 * Supplies the DonationsView held by a DonationFragmentModule. Get passes the stored module to the
 * static provideView, which returns the module's view.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonationFragmentModule_ProvideViewFactory implements Factory<DonationsView> {
  private final DonationFragmentModule module;

  public DonationFragmentModule_ProvideViewFactory(DonationFragmentModule module) {
    this.module = module;
  }

  @Override
  public DonationsView get() {
    return provideView(module);
  }

  public static DonationFragmentModule_ProvideViewFactory create(DonationFragmentModule module) {
    return new DonationFragmentModule_ProvideViewFactory(module);
  }

  public static DonationsView provideView(DonationFragmentModule instance) {
    // A module built with a null view fails here with NullPointerException, before the presenter
    // is ever built.
    return Preconditions.checkNotNull(instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
