/*
 * Turns SearchModule.provideResultSearchAdapter into a Dagger Factory without dependencies, handed
 * out as a single shared instance.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideResultSearchAdapterFactory implements Factory<ResultSearchAdapter> {
  @Override
  public ResultSearchAdapter get() {
    // Every get() constructs a new ResultSearchAdapter. Only the component's @Singleton scoping
    // makes it one per component.
    return provideResultSearchAdapter();
  }

  public static SearchModule_ProvideResultSearchAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultSearchAdapter provideResultSearchAdapter() {
    // Throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNull(SearchModule.provideResultSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchModule_ProvideResultSearchAdapterFactory INSTANCE = new SearchModule_ProvideResultSearchAdapterFactory();
  }
}
