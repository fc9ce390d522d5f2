/*
 * Declares how the dashboard screen's presenter and four fragments are built for injection.
 * providePresenter receives the DashboardView and eighteen use cases from the graph and wires them
 * into a DashboardPresenterImpl, while the fragment methods take no input. Every method carries
 * @ActivityScope, so a component with that scope reuses one object per method for its lifetime
 * instead of calling the method again. The factory classes that follow each wrap one of the
 * fragment methods by calling it on a module instance.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.domain.presenters.DashboardPresenter;
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase;
import com.torreno.pokey.domain.usecases.GetNavigationTapSettingUseCase;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.domain.usecases.ShouldAskNotificationPermissionUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase;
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
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.presentation.presenters.DashboardPresenterImpl;
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.Provides;

@dagger.Module
public class DashboardModule {

    /**
     * The declared return type is the DashboardPresenter interface, so injection sites depend on
     * it and the concrete DashboardPresenterImpl is named only here.
     */
    @Provides
    @ActivityScope
    public DashboardPresenter providePresenter(DashboardView dashboardView,
                                               GetLoggedInPanelistUseCase getLoggedInPanelistUseCase, GetNavigationTapSettingUseCase getNavigationTapSettingUseCase,
                                               GetSurveysUseCase getSurveysUseCase,
                                               ShouldOpenPremiumProposalUseCase shouldOpenPremiumProposalUseCase,
                                               GetPremiumRemoteStatusPanelistStateUseCase getPremiumRemoteStatusPanelistStateUseCase,
                                               ShouldShowPremiumBadgeUseCase getPremiumCheckUserCase,
                                               ShouldShowSpecialDevicePopUpUseCase shouldShowSpecialDevicePopUpUseCase,
                                               GetAtlasStatusUseCase getAtlasStatusUseCase,
                                               InitAndStartScopesiUseCase initAndStartScopesiUseCase,
                                               GetLocationStatusUseCase getLocationStatusUseCase,
                                               AddBannerUseCase addBannerUseCase,
                                               DeleteBannerUseCase deleteBannerUseCase,
                                               StopAtlasUseCase stopAtlasUseCase,
                                               ForceStatusMeterUseCase forceStatusUseCase,
                                               CheckInAppReviewUseCase checkInAppReviewUseCase,
                                               AddUserInfoCrashlyticsUseCase addUserInfoCrashlyticsUseCase,
                                               ShouldAskNotificationPermissionUseCase shouldAskNotificationPermissionUseCase,
                                               TrackEventUseCase trackEventUseCase) {
        // Arguments follow the constructor's order, which differs from this method's parameter
        // list. The remote-status use case comes before shouldOpenPremiumProposalUseCase,
        // forceStatusUseCase comes before getAtlasStatusUseCase, and addUserInfoCrashlyticsUseCase
        // comes before checkInAppReviewUseCase. getPremiumCheckUserCase, which holds a
        // ShouldShowPremiumBadgeUseCase, goes seventh. Any edit here must match
        // DashboardPresenterImpl's constructor, not this list.
        return new DashboardPresenterImpl(dashboardView, getLoggedInPanelistUseCase,
                getNavigationTapSettingUseCase,
                getSurveysUseCase, getPremiumRemoteStatusPanelistStateUseCase,
                shouldOpenPremiumProposalUseCase, getPremiumCheckUserCase,
                shouldShowSpecialDevicePopUpUseCase,
                forceStatusUseCase, getAtlasStatusUseCase,
                initAndStartScopesiUseCase,
                getLocationStatusUseCase,
                addBannerUseCase, deleteBannerUseCase,stopAtlasUseCase, addUserInfoCrashlyticsUseCase,
                checkInAppReviewUseCase, shouldAskNotificationPermissionUseCase, trackEventUseCase);
    }

    @Provides
    @ActivityScope
    public IncentivesFragment provideIncentivesFragment() {
        return new IncentivesFragment();
    }

    @Provides
    @ActivityScope
    public SurveyFragment provideSurveyFragment() {
        return new SurveyFragment();
    }

    /**
     * Created through AccountFragment.newInstance rather than a constructor, as PremiumFragment is
     * below, while IncentivesFragment and SurveyFragment use their constructors.
     */
    @Provides
    @ActivityScope
    public AccountFragment provideAccountFragment(){
        return AccountFragment.newInstance();
    }

    @Provides
    @ActivityScope
    public PremiumFragment providePremiumFragment(){
        return PremiumFragment.newInstance();
    }

}
