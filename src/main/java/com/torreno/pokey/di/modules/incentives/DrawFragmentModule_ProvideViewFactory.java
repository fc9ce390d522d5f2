/*
 * Supplies the DrawsView held by a DrawFragmentModule. Get passes the stored module to the static
 * provideView.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawFragmentModule_ProvideViewFactory implements Factory<DrawsView> {
  private final DrawFragmentModule module;

  public DrawFragmentModule_ProvideViewFactory(DrawFragmentModule module) {
    this.module = module;
  }

  @Override
  public DrawsView get() {
    return provideView(module);
  }

  public static DrawFragmentModule_ProvideViewFactory create(DrawFragmentModule module) {
    return new DrawFragmentModule_ProvideViewFactory(module);
  }

  public static DrawsView provideView(DrawFragmentModule instance) {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
