/*
 * Dagger module that assembles the presenter used when a paused dortelor run is resumed from a
 * service. Unlike the atlas screen modules, it is an instance holding the service callback passed
 * to its constructor, so it must be created by hand and handed to the component. Its
 * @ActivityScope providers build the logged-in panelist, init-and-start and tracking use cases,
 * and providePresenter combines these with the service callback and the app's SDK config. Each use
 * case takes its repositories from the application singleton's net component.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface;
import com.torreno.pokey.data.local.services.presenter.DortelorResumePresenter;
import com.torreno.pokey.data.local.services.presenter.DortelorResumePresenterImpl;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.Module;
import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Module
public class DortelorResumeAlarmModule {

    /**
     * Set once in the constructor and passed to every presenter this module builds; it is never
     * reassigned afterwards.
     */
    private BaseServiceInterface baseServiceInterface;

    public DortelorResumeAlarmModule(BaseServiceInterface baseServiceInterface) {
        this.baseServiceInterface = baseServiceInterface;
    }

    /**
     * The three use case parameters are resolved by the component, normally through the providers
     * below in this same module.
     */
    @Provides
    @ActivityScope
    public DortelorResumePresenter providePresenter(GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
                                                     InitAndStartDortelorUseCase mInitAndStartDortelorUseCase,
                                                     TrackEventUseCase trackEventUseCase) {

        // The SDK config is read from the application at the moment the presenter is built, not
        // when the module is constructed.
        return new DortelorResumePresenterImpl(baseServiceInterface, getLoggedInPanelistUseCase,
                mInitAndStartDortelorUseCase, trackEventUseCase, BaseApplication.getApp().getSdkConfig());
    }

    @Provides
    @ActivityScope
    public InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase() {
        // Scheduled work goes to RxJava's IO pool and results are delivered on the Android main
        // thread, followed by the atlas repository.
        return new InitAndStartDortelorUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getAtlasRepository());
    }

    @Provides
    @ActivityScope
    public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(PanelistModelMapper panelistModelMapper) {
        // The mapper comes from the graph rather than this module, so a PanelistModelMapper
        // binding must exist elsewhere in the component.
        return new GetLoggedInPanelistUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                panelistModelMapper);
    }

    @Provides
    @ActivityScope
    public TrackEventUseCase provideTrackEventUseCase() {
        // Builds a new TrackEventUseCase from three repositories instead of reusing the
        // application component's instance, as the atlas modules do, so within this scope tracking
        // uses its own instance.
        return new TrackEventUseCase(BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getAnalyticEventRepository());
    }
}
