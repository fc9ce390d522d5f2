/*
 * Builds the survey fragment's presenter from a SurveyFragmentModule instance, which the caller
 * must supply through the builder. The module's view and survey use-case bindings are cached, and
 * both feed the cached presenter binding. As a result, the presenter set by inject() is the same
 * object getPresenter() returns. Likewise, getSurveyView() and getSurveyUseCase() return the same
 * cached instances that the presenter's factory can pull.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.di.modules.SurveyFragmentModule;
import com.torreno.pokey.di.modules.SurveyFragmentModule_ProvideGetSurveyUseCaseFactory;
import com.torreno.pokey.di.modules.SurveyFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.SurveyFragmentModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSurveyComponent implements SurveyComponent {
  private Provider<SurveyFragmentView> provideViewProvider;

  private Provider<GetSurveysUseCase> provideGetSurveyUseCaseProvider;

  private Provider<SurveyPresenter> providePresenterProvider;

  /**
   * Only Builder.build() calls this, after checking that a module was given.
   */
  private DaggerSurveyComponent(SurveyFragmentModule surveyFragmentModuleParam) {

    initialize(surveyFragmentModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SurveyFragmentModule surveyFragmentModuleParam) {
    // The view and use-case providers are assigned before the presenter factory captures them.
    // Reordering these lines would pass null providers to it.
    this.provideViewProvider =
        DoubleCheck.provider(SurveyFragmentModule_ProvideViewFactory.create(surveyFragmentModuleParam));
    this.provideGetSurveyUseCaseProvider =
        DoubleCheck.provider(SurveyFragmentModule_ProvideGetSurveyUseCaseFactory.create(surveyFragmentModuleParam));
    // The module instance is passed along with the two providers, so the presenter comes from a
    // method on that same module object.
    this.providePresenterProvider =
        DoubleCheck.provider(
                SurveyFragmentModule_ProvidePresenterFactory.create(
                surveyFragmentModuleParam, provideViewProvider, provideGetSurveyUseCaseProvider));
  }

  @Override
  public void inject(SurveyFragment surveyFragment) {
    injectSurveyFragment(surveyFragment);
  }

  @Override
  public SurveyFragmentView getSurveyView() {
    return provideViewProvider.get();
  }

  @Override
  public SurveyPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public GetSurveysUseCase getSurveyUseCase() {
    return provideGetSurveyUseCaseProvider.get();
  }

  private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
    SurveyFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Unlike the builders that take nothing, this one holds state: the module to build from. That is
   * why no create() shortcut is offered.
   */
  public static final class Builder {
    private SurveyFragmentModule surveyFragmentModule;

    private Builder() {}

    public Builder surveyFragmentModule(SurveyFragmentModule surveyFragmentModule) {
      // Rejects null at once with a NullPointerException. Calling this again replaces the module
      // set earlier.
      this.surveyFragmentModule = Preconditions.checkNotNull(surveyFragmentModule);
      return this;
    }

    public SurveyComponent build() {
      // Throws IllegalStateException if surveyFragmentModule() was never called, so the component
      // cannot be built without its module.
      Preconditions.checkBuilderRequirement(surveyFragmentModule, SurveyFragmentModule.class);
      return new DaggerSurveyComponent(surveyFragmentModule);
    }
  }
}
