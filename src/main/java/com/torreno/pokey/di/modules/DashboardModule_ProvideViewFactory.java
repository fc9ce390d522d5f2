/*
 * Supplies the DashboardView that the presenter factory reads on each of its get() calls. It
 * delegates to DashboardModule.provideView and throws a NullPointerException when that returns
 * null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideViewFactory implements Factory<DashboardView> {
  private final DashboardModule module;

  public DashboardModule_ProvideViewFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public DashboardView get() {
    return provideView(module);
  }

  public static DashboardModule_ProvideViewFactory create(DashboardModule module) {
    return new DashboardModule_ProvideViewFactory(module);
  }

  public static DashboardView provideView(DashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
