/*
 * Dagger component over SurveyFragmentModule, scoped with ActivityScope, that injects a
 * SurveyFragment and exposes its presenter, survey use case and view. Bindings scoped with
 * ActivityScope are shared only within one component instance.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.SurveyFragmentModule;
import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import dagger.Component;

@ActivityScope
@Component(modules = SurveyFragmentModule.class)
public interface SurveyComponent {

    void inject(SurveyFragment surveyFragment);

    SurveyPresenter getPresenter();

    GetSurveysUseCase getSurveyUseCase();

    SurveyFragmentView getSurveyView();
}
