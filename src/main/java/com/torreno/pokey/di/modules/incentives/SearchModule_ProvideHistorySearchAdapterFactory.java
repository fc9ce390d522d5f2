/*
 * Makes SearchModule.provideHistorySearchAdapter available as a Dagger Factory needing no inputs,
 * shared through a single lazily created instance.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideHistorySearchAdapterFactory implements Factory<HistorySearchAdapter> {
  @Override
  public HistorySearchAdapter get() {
    // A new adapter is created on every get(). @Singleton reuse is applied by the component, not
    // here.
    return provideHistorySearchAdapter();
  }

  public static SearchModule_ProvideHistorySearchAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistorySearchAdapter provideHistorySearchAdapter() {
    // Rejects a null adapter with a NullPointerException before it can be injected.
    return Preconditions.checkNotNull(SearchModule.provideHistorySearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchModule_ProvideHistorySearchAdapterFactory INSTANCE = new SearchModule_ProvideHistorySearchAdapterFactory();
  }
}
