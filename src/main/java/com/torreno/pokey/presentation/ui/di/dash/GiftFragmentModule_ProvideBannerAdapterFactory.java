/*
 * Produces a BannerAdapter from GiftFragmentModule, handing it the GiftsView taken from its
 * provider on each get(). The module decides how the adapter is built, and a null result becomes a
 * NullPointerException.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.presentation.ui.adapters.BannerAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftFragmentModule_ProvideBannerAdapterFactory implements Factory<BannerAdapter> {
  private final GiftFragmentModule module;

  private final Provider<GiftsView> viewProvider;

  public GiftFragmentModule_ProvideBannerAdapterFactory(GiftFragmentModule module,
      Provider<GiftsView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BannerAdapter get() {
    // There is no caching: two get() calls ask the view provider and the module twice each.
    return provideBannerAdapter(module, viewProvider.get());
  }

  public static GiftFragmentModule_ProvideBannerAdapterFactory create(GiftFragmentModule module,
      Provider<GiftsView> viewProvider) {
    return new GiftFragmentModule_ProvideBannerAdapterFactory(module, viewProvider);
  }

  /**
   * A static variant taking the view directly, with the same null rejection.
   */
  public static BannerAdapter provideBannerAdapter(GiftFragmentModule instance, GiftsView view) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdapter(view));
  }
}
