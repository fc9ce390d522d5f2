/*
 * Supplies the survey screen's dependencies to Dagger. The fragment passed to the constructor is
 * returned as the view. The use case gets the io and main-thread schedulers plus two repositories
 * from the net component. The presenter combines that view and use case with an event-tracking use
 * case read from the application component. All three bindings are ActivityScope, so a component
 * built with this module reuses one instance of each.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.presentation.presenters.SurveyPresenterImpl;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;

@dagger.Module
public class SurveyFragmentModule {

    private SurveyFragmentView view;

    /**
     * The fragment must be passed in before the component is built, because provideView has no
     * other source for the view.
     */
    public SurveyFragmentModule(SurveyFragment view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public SurveyFragmentView provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public SurveyPresenter providePresenter(SurveyFragmentView view, GetSurveysUseCase gsuc) {
        // The tracking use case is read straight from the application singleton, not injected, so
        // BaseApplication.getApp() must already hold a built application component when the
        // presenter is first requested.
        return new SurveyPresenterImpl(view, gsuc, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
    }

    @Provides
    @ActivityScope
    GetSurveysUseCase provideGetSurveyUseCase() {
        // The io scheduler comes first and the main-thread scheduler second. The user and survey
        // repositories are fetched from the net component each time this method runs.
        return new GetSurveysUseCase(
                io.reactivex.schedulers.Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getSurveyRepository());
    }
}
