/*
 * Gives Dagger the GiftFilterResultAdapter built by
 * FilterResultModule.provideIncentiveItemAdapter. With no provider arguments, get() only forwards
 * the stored module to the static helper. The adapter's view comes from the module's own field,
 * not from a ResultView provider.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.adapters.GiftFilterResultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterResultModule_ProvideIncentiveItemAdapterFactory implements Factory<GiftFilterResultAdapter> {
private final FilterResultModule module;

public FilterResultModule_ProvideIncentiveItemAdapterFactory(FilterResultModule module) {
  this.module = module;
}

@Override
public GiftFilterResultAdapter get() {
    return provideIncentiveItemAdapter(module);
  }

  public static FilterResultModule_ProvideIncentiveItemAdapterFactory create(FilterResultModule module) {
    return new FilterResultModule_ProvideIncentiveItemAdapterFactory(module);
  }

  public static GiftFilterResultAdapter provideIncentiveItemAdapter(FilterResultModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideIncentiveItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
