/*
 * Supplies CategoryItemAdapter by calling AllCategoriesModule's static provider and rejecting a
 * null result.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCategoriesModule_ProvideCategoryItemAdapterFactory
  implements Factory<CategoryItemAdapter> {

  @Override public CategoryItemAdapter get() {
    return provideCategoryItemAdapter();
  }

  /**
   * Holds no state, so every call returns the one shared instance.
   */
  public static AllCategoriesModule_ProvideCategoryItemAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryItemAdapter provideCategoryItemAdapter() {
    return Preconditions.checkNotNull(AllCategoriesModule.provideCategoryItemAdapter(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AllCategoriesModule_ProvideCategoryItemAdapterFactory INSTANCE = new AllCategoriesModule_ProvideCategoryItemAdapterFactory();
  }
}
