/*
 * Provides PremiumPagerSlideAdapter by delegating each get() to
 * PremiumFragmentModule.providePremiumPagerSlideAdapter. The module is the only state held, and no
 * adapter is stored here.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.presentation.ui.adapters.PremiumPagerSlideAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumFragmentModule_ProvidePremiumPagerSlideAdapterFactory implements Factory<PremiumPagerSlideAdapter> {
  private final PremiumFragmentModule module;

  public PremiumFragmentModule_ProvidePremiumPagerSlideAdapterFactory(PremiumFragmentModule module) {
    this.module = module;
  }

  @Override
  public PremiumPagerSlideAdapter get() {
    return providePremiumPagerSlideAdapter(module);
  }

  public static PremiumFragmentModule_ProvidePremiumPagerSlideAdapterFactory create(
      PremiumFragmentModule module) {
    return new PremiumFragmentModule_ProvidePremiumPagerSlideAdapterFactory(module);
  }

  /**
   * The static form lets callers get the adapter without a factory instance. A null from the
   * module becomes a NullPointerException.
   */
  public static PremiumPagerSlideAdapter providePremiumPagerSlideAdapter(
      PremiumFragmentModule module) {
    return Preconditions.checkNotNull(
        module.providePremiumPagerSlideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
