/*
 * Supplies the dashboard screen's presenter, its four fragments and most of the use cases the
 * presenter needs. The module holds the DashboardView passed at construction. providePresenter
 * takes that view and sixteen use cases from the graph, adds a TrackEventUseCase read from the
 * application component, and builds a DashboardPresenterImpl. Most use cases here get RxJava's io
 * scheduler and the Android main-thread scheduler, plus repositories read from the application's
 * net component when the binding is created. Every binding is ActivityScope, so a component built
 * with this module creates each object at most once.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.DashboardPresenter;
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.domain.usecases.atlas.AddUserMetadataFieldUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.atlas.StopAtlasUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase;
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase;
import com.torreno.pokey.domain.usecases.inappreview.CheckInAppReviewUseCase;
import com.torreno.pokey.domain.usecases.premium.ForceStatusMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldOpenPremiumProposalUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.presenters.DashboardPresenterImpl;
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class DashboardModule {

    /**
     * The view given at construction, so each module instance is tied to one DashboardView;
     * provideView returns it unchanged.
     */
    private DashboardView view;

    public DashboardModule(DashboardView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public DashboardView provideView() {
        return this.view;
    }

    // Presenter
    @Provides
    @ActivityScope
    public DashboardPresenter providePresenter(DashboardView view, GetLoggedInPanelistUseCase getLoggedInPanelistUseCase, GetSurveysUseCase getSurveysUseCase, ShouldOpenPremiumProposalUseCase shouldOpenPremiumProposalUseCase, GetPremiumRemoteStatusPanelistStateUseCase getPremiumPanelistStateUseCase, ShouldShowPremiumBadgeUseCase shouldShowPremiumBadgeUseCase, ShouldShowSpecialDevicePopUpUseCase shouldShowSpecialDevicePopUpUseCase, GetAtlasStatusUseCase getAtlasStatusUseCase, InitAndStartDortelorUseCase initAndStartDortelorUseCase, AddUserMetadataFieldUseCase addUserMetadataFieldUseCase, GetLocationAccuracyModeUseCase getLocationAccuracyModeUseCase, AddBannerUseCase addBannerUseCase, DeleteBannerUseCase deleteBannerUseCase, StopAtlasUseCase stopAtlasUseCase, ForceStatusMeterUseCase forceStatusMeterUseCase, CheckInAppReviewUseCase checkInAppReviewUseCase, AddUserInfoCrashlyticsUseCase addUserInfoCrashlyticsUseCase) {
        // Arguments follow DashboardPresenterImpl's constructor order, which differs from this
        // method's parameter order: for example, the premium state use case comes before the
        // proposal one, and force status meter comes right after the special device pop-up.
        // ShouldOpenPremiumProposalUseCase and ForceStatusMeterUseCase are not provided in this
        // module, so they must come from elsewhere in the graph. TrackEventUseCase is read from
        // the application component, not taken as a parameter.
        return new DashboardPresenterImpl(view, getLoggedInPanelistUseCase, getSurveysUseCase, getPremiumPanelistStateUseCase, shouldOpenPremiumProposalUseCase, shouldShowPremiumBadgeUseCase, shouldShowSpecialDevicePopUpUseCase, forceStatusMeterUseCase, getAtlasStatusUseCase, initAndStartDortelorUseCase, addUserMetadataFieldUseCase, getLocationAccuracyModeUseCase, addBannerUseCase, deleteBannerUseCase, stopAtlasUseCase, addUserInfoCrashlyticsUseCase, checkInAppReviewUseCase, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
    }

    /**
     * The fragments are ActivityScope too, so the component keeps one instance of each. The
     * incentive and survey fragments use their constructors, while the account and premium ones
     * use their newInstance methods.
     */
    @Provides
    @ActivityScope
    public IncentivesFragment provideIncentiveGridFragment() {
        return new IncentivesFragment();
    }

    @Provides
    @ActivityScope
    public SurveyFragment provideSurveyFragment() {
        return new SurveyFragment();
    }

    @Provides
    @ActivityScope
    public AccountFragment provideAccountFragment() {
        return AccountFragment.newInstance();
    }

    @Provides
    @ActivityScope
    public PremiumFragment providePremiumFragment() {
        return PremiumFragment.newInstance();
    }

    /**
     * Takes the mapper from the graph. The user repository is read from the net component when
     * this binding is first requested.
     */
    @Provides
    @ActivityScope
    public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(PanelistModelMapper panelistModelMapper) {
        return new GetLoggedInPanelistUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                panelistModelMapper
        );
    }

    /**
     * Package-private like several providers below; the DashboardModule factories in this same
     * package call it. Reads both the user and survey repositories.
     */
    @Provides
    @ActivityScope
    GetSurveysUseCase provideGetSurveyUseCase() {
        return new GetSurveysUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getSurveyRepository()
        );
    }

    @Provides
    @ActivityScope
    GetPremiumRemoteStatusPanelistStateUseCase provideGetPremiumPanelistStateUseCase() {
        return new GetPremiumRemoteStatusPanelistStateUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getPremiumRepository()
        );
    }

    @Provides
    @ActivityScope
    ShouldShowPremiumBadgeUseCase provideShouldShowPremiumBadgeUseCase() {
        return new ShouldShowPremiumBadgeUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getPremiumRepository()
        );
    }

    @Provides
    @ActivityScope
    ShouldShowSpecialDevicePopUpUseCase provideShouldShowSpecialDevicePopUpUseCase() {
        return new ShouldShowSpecialDevicePopUpUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getPremiumRepository()
        );
    }

    @Provides
    @ActivityScope
    GetAtlasStatusUseCase provideGetAtlasStatusUseCase() {
        return new GetAtlasStatusUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getAtlasRepository()
        );
    }

    /**
     * Needs only the two schedulers and no repository; AddUserInfoCrashlyticsUseCase below is
     * built the same way.
     */
    @Provides
    @ActivityScope
    GetLocationAccuracyModeUseCase provideGetLocationAccuracyModeUseCase() {
        return new GetLocationAccuracyModeUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        );
    }

    @Provides
    @ActivityScope
    InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase() {
        return new InitAndStartDortelorUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getAtlasRepository()
        );
    }

    @Provides
    @ActivityScope
    AddUserMetadataFieldUseCase provideAddUserMetadataFieldUseCase() {
        return new AddUserMetadataFieldUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }

    /**
     * The banner repository comes from the graph as BannerRepositoryImpl rather than from the net
     * component, so that concrete class must be bindable in this component. DeleteBannerUseCase
     * asks for it too; whether both get one shared instance depends on that binding's scope.
     */
    @Provides
    @ActivityScope
    AddBannerUseCase provideAddBannerUseCase(BannerRepositoryImpl bannerRepository) {
        return new AddBannerUseCase(
                bannerRepository
        );
    }


    @Provides
    @ActivityScope
    DeleteBannerUseCase provideDeleteBannerUseCase(BannerRepositoryImpl bannerRepository) {
        return new DeleteBannerUseCase(
                bannerRepository
        );
    }

    @Provides
    @ActivityScope
    public AddUserInfoCrashlyticsUseCase provideAddUserInfoCrashlyticsUseCase() {
        return new AddUserInfoCrashlyticsUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        );
    }

    /**
     * Built without schedulers, passing only the Atlas and user repositories in that order.
     */
    @Provides
    @ActivityScope
    public StopAtlasUseCase provideStopAtlasUseCase() {
        return new StopAtlasUseCase(
                BaseApplication.getApp().getNetComponent().getAtlasRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }
    /**
     * Also built without schedulers; takes the in-app review, remote config and user repositories
     * from the net component.
     */
    @Provides
    @ActivityScope
    public CheckInAppReviewUseCase provideCheckInAppReviewUseCase() {
        return new CheckInAppReviewUseCase(
                BaseApplication.getApp().getNetComponent().getInAppReviewRepository(),
                BaseApplication.getApp().getNetComponent().getRemoteConfigRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository()
        );
    }


}
