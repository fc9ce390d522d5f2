/*
 * Dagger factory for the gift item adapter. It stores the module and a Provider of the category
 * item adapter. Each get() resolves a CategoryItemAdapter and hands it to
 * provideIncentiveItemAdapter, which wraps it in a new GiftItemAdapter.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftFragmentModule_ProvideIncentiveItemAdapterFactory implements Factory<GiftItemAdapter> {
  private final GiftFragmentModule module;

  /**
   * Supplies the nested adapter. With activity scoping on the category binding, repeated gets
   * return the same CategoryItemAdapter; without it, each gift adapter would get its own.
   */
  private final Provider<CategoryItemAdapter> categoryItemAdapterProvider;

  public GiftFragmentModule_ProvideIncentiveItemAdapterFactory(GiftFragmentModule module,
      Provider<CategoryItemAdapter> categoryItemAdapterProvider) {
    this.module = module;
    this.categoryItemAdapterProvider = categoryItemAdapterProvider;
  }

  @Override
  public GiftItemAdapter get() {
    // The category adapter is resolved first because it is a constructor argument of the gift
    // adapter built by the module.
    return provideIncentiveItemAdapter(module, categoryItemAdapterProvider.get());
  }

  public static GiftFragmentModule_ProvideIncentiveItemAdapterFactory create(
      GiftFragmentModule module, Provider<CategoryItemAdapter> categoryItemAdapterProvider) {
    return new GiftFragmentModule_ProvideIncentiveItemAdapterFactory(module, categoryItemAdapterProvider);
  }

  public static GiftItemAdapter provideIncentiveItemAdapter(GiftFragmentModule instance,
      CategoryItemAdapter itemAdapter) {
    // A null adapter from the module is reported as a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideIncentiveItemAdapter(itemAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
