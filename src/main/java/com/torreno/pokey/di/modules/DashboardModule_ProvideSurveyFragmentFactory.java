/*
 * Supplies SurveyFragment from DashboardModule. Each get() calls the module's
 * provideSurveyFragment again, with no caching here, and throws a NullPointerException when that
 * call returns null. Whether callers get one shared fragment or a new one each time depends only
 * on the module method.
 */
package com.torreno.pokey.di.modules;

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
    return Preconditions.checkNotNull(instance.provideSurveyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
