/*
 * Dagger factory for the gift screen's view. get() returns whatever view the module was
 * constructed with, and throws NullPointerException if that module was given a null view.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftFragmentModule_ProvideViewFactory implements Factory<GiftsView> {
  private final GiftFragmentModule module;

  public GiftFragmentModule_ProvideViewFactory(GiftFragmentModule module) {
    this.module = module;
  }

  @Override
  public GiftsView get() {
    return provideView(module);
  }

  public static GiftFragmentModule_ProvideViewFactory create(GiftFragmentModule module) {
    return new GiftFragmentModule_ProvideViewFactory(module);
  }

  public static GiftsView provideView(GiftFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
