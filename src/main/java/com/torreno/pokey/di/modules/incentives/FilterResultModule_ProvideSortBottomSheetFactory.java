/*
 * Hands Dagger the SortBottomSheet from FilterResultModule.provideSortBottomSheet. get() needs no
 * other inputs, so it just passes the stored module to the static helper.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.bottomsheets.SortBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterResultModule_ProvideSortBottomSheetFactory implements Factory<SortBottomSheet> {
private final FilterResultModule module;

public FilterResultModule_ProvideSortBottomSheetFactory(FilterResultModule module) {
  this.module = module;
}

@Override
public SortBottomSheet get() {
    return provideSortBottomSheet(module);
  }

  public static FilterResultModule_ProvideSortBottomSheetFactory create(FilterResultModule module) {
    return new FilterResultModule_ProvideSortBottomSheetFactory(module);
  }

  public static SortBottomSheet provideSortBottomSheet(FilterResultModule instance) {
    // A null sheet raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideSortBottomSheet(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
