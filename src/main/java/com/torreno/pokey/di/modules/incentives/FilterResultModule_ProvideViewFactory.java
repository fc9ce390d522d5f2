/*
 * Exposes the ResultView held by FilterResultModule as a Dagger binding, forwarding get() to the
 * module's provideView through a static helper.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterResultModule_ProvideViewFactory implements Factory<ResultView> {
private final FilterResultModule module;

public FilterResultModule_ProvideViewFactory(FilterResultModule module) {
  this.module = module;
}

@Override
public ResultView get() {
    return provideView(module);
  }

  public static FilterResultModule_ProvideViewFactory create(FilterResultModule module) {
    return new FilterResultModule_ProvideViewFactory(module);
  }

  public static ResultView provideView(FilterResultModule instance) {
    // If the module was constructed with a null view, this check throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
