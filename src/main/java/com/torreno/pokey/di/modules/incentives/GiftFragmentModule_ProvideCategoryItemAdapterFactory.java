/*
 * Dagger factory for the category item adapter. get() delegates to the static helper, which asks
 * the stored module for a fresh adapter and turns a null result into a NullPointerException. The
 * helper can also be called with any module instance, without building a factory.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftFragmentModule_ProvideCategoryItemAdapterFactory implements Factory<CategoryItemAdapter> {
  private final GiftFragmentModule module;

  public GiftFragmentModule_ProvideCategoryItemAdapterFactory(GiftFragmentModule module) {
    this.module = module;
  }

  @Override
  public CategoryItemAdapter get() {
    return provideCategoryItemAdapter(module);
  }

  public static GiftFragmentModule_ProvideCategoryItemAdapterFactory create(
      GiftFragmentModule module) {
    return new GiftFragmentModule_ProvideCategoryItemAdapterFactory(module);
  }

  public static CategoryItemAdapter provideCategoryItemAdapter(GiftFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCategoryItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
