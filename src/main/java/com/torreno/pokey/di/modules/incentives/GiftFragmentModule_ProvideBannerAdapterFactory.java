/*
 * Dagger factory for the banner adapter: get() passes its module to the static helper, which calls
 * provideBannerAdapter and throws NullPointerException with the given message if that returns
 * null. Each get() builds a new adapter, so any reuse must come from a scoping wrapper around this
 * factory.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.BannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftFragmentModule_ProvideBannerAdapterFactory implements Factory<BannerAdapter> {
  private final GiftFragmentModule module;

  public GiftFragmentModule_ProvideBannerAdapterFactory(GiftFragmentModule module) {
    this.module = module;
  }

  @Override
  public BannerAdapter get() {
    return provideBannerAdapter(module);
  }

  public static GiftFragmentModule_ProvideBannerAdapterFactory create(GiftFragmentModule module) {
    return new GiftFragmentModule_ProvideBannerAdapterFactory(module);
  }

  public static BannerAdapter provideBannerAdapter(GiftFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideBannerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
