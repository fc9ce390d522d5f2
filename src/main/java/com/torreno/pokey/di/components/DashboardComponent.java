/*
 * Declares the graph for the dashboard screen, with every binding coming from DashboardModule.
 * Callers fetch the presenter, the view, four fragments and a set of use cases through the
 * provision methods. inject() fills DashboardActivity's injectable members from the same graph.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.DashboardModule;
import com.torreno.pokey.domain.presenters.DashboardPresenter;
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.domain.usecases.atlas.AddUserMetadataFieldUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase;
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {DashboardModule.class})
public interface DashboardComponent {

    // A binding returned here and also injected into DashboardActivity comes from one graph, so a
    // scoped presenter is the same object in both places.
    DashboardPresenter getPresenter();

    DashboardView getLoginView();

    // Fragments are bindings of this component, so DashboardModule, not the caller, decides how
    // each is created.
    SurveyFragment getSurveyFragment();

    IncentivesFragment getIncentiveFragment();

    AccountFragment getAccountFragment();

    PremiumFragment getPremiumFragment();

    GetSurveysUseCase getGetSsurveyUseCase();

    GetPremiumRemoteStatusPanelistStateUseCase getGetPremiumPanelistStateUseCase();

    GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase();

    GetAtlasStatusUseCase getGetAtlasStatusUseCase();

    ShouldShowPremiumBadgeUseCase getShouldShowPremiumBadgeUseCase();

    ShouldShowSpecialDevicePopUpUseCase getShouldShowSpecialDevicePopUpUseCase();

    GetLocationAccuracyModeUseCase getGetLocationAccurancyModeUseCase();

    InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase();

    AddUserInfoCrashlyticsUseCase provideAddUserInfoCrashlyticsUseCase();

    AddUserMetadataFieldUseCase provideAddUserMetadataFieldUseCase();

    AddBannerUseCase provideAddBannerUseCase();

    DeleteBannerUseCase provideDeleteBannerUseCase();

    // Fills the activity's injectable members. Calling it again sets them again: scoped bindings
    // give the same instances, unscoped ones give new instances.
    void inject(DashboardActivity dashboardActivity);
}
