/*
 * Exposes the module's PremiumFragmentView to the graph; the presenter factory reads it through
 * its viewProvider.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumFragmentModule_ProvideViewFactory implements Factory<PremiumFragmentView> {
  private final PremiumFragmentModule module;

  public PremiumFragmentModule_ProvideViewFactory(PremiumFragmentModule module) {
    this.module = module;
  }

  @Override
  public PremiumFragmentView get() {
    return provideView(module);
  }

  public static PremiumFragmentModule_ProvideViewFactory create(PremiumFragmentModule module) {
    return new PremiumFragmentModule_ProvideViewFactory(module);
  }

  /**
   * Returns whatever view the module holds. A null view raises NullPointerException, so the
   * module's view must be set before the graph asks for it.
   */
  public static PremiumFragmentView provideView(PremiumFragmentModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
