/*
 * Supplies a SurveyFragment by calling DashboardModule's provideSurveyFragment on each get(), with
 * no other dependencies and no caching here.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideSurveyFragmentFactory implements Factory<SurveyFragment> {
  private final DashboardModule module;

  public DashboardModule_ProvideSurveyFragmentFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public SurveyFragment get() {
    return provideSurveyFragment(module);
  }

  public static DashboardModule_ProvideSurveyFragmentFactory create(DashboardModule module) {
    return new DashboardModule_ProvideSurveyFragmentFactory(module);
  }

  public static SurveyFragment provideSurveyFragment(DashboardModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyFragment());
  }
}
