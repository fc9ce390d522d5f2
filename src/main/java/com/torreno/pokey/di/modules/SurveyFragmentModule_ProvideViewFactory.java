/*
 * Exposes SurveyFragmentModule.provideView through Dagger's Factory interface. get() returns the
 * view the module was constructed with, so every call hands back the same fragment reference, and
 * a null view fails with an exception.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyFragmentModule_ProvideViewFactory implements Factory<SurveyFragmentView> {
  private final SurveyFragmentModule module;

  public SurveyFragmentModule_ProvideViewFactory(SurveyFragmentModule module) {
    this.module = module;
  }

  @Override
  public SurveyFragmentView get() {
    return provideView(module);
  }

  public static SurveyFragmentModule_ProvideViewFactory create(SurveyFragmentModule module) {
    return new SurveyFragmentModule_ProvideViewFactory(module);
  }

  public static SurveyFragmentView provideView(SurveyFragmentModule instance) {
    // A module built with a null fragment fails here, at the first request, rather than when the
    // module is constructed.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
