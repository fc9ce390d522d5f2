/*
 * Supplies DrawItemAdapter by passing the stored DrawFragmentModule to the static
 * provideDrawItemAdapter. That method calls the module's method and rejects a null result.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawFragmentModule_ProvideDrawItemAdapterFactory
    implements Factory<DrawItemAdapter> {
  private final DrawFragmentModule module;

  public DrawFragmentModule_ProvideDrawItemAdapterFactory(DrawFragmentModule module) {
    this.module = module;
  }

  @Override
  public DrawItemAdapter get() {
    return provideDrawItemAdapter(module);
  }

  public static DrawFragmentModule_ProvideDrawItemAdapterFactory create(
      DrawFragmentModule module) {
    return new DrawFragmentModule_ProvideDrawItemAdapterFactory(module);
  }

  public static DrawItemAdapter provideDrawItemAdapter(DrawFragmentModule instance) {
    // Nothing is cached here, so each get builds a new adapter through the module.
    return Preconditions.checkNotNull(instance.provideDrawItemAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
