/*
 * Builds a DashboardPresenter for Dagger from DashboardModule and nineteen providers: one for the
 * DashboardView and one for each of eighteen use cases. The constructor and create only store the
 * module and providers. get() reads every provider and passes the values, in one fixed order, to
 * the static providePresenter, which calls the module and refuses a null result. Nothing is
 * cached, so each get() asks all providers again and returns whatever the module builds, whether
 * that is a new presenter or a shared one.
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
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidePresenterFactory implements Factory<DashboardPresenter> {
  /**
   * The module whose providePresenter method actually builds the presenter; this factory only
   * gathers the arguments for it.
   */
  private final DashboardModule module;

  /**
   * Every Provider field is read only inside get() and never at construction, so a binding may be
   * declared before its value can be produced.
   */
  private final Provider<DashboardView> dashboardViewProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<GetNavigationTapSettingUseCase> getNavigationTapSettingUseCaseProvider;

  private final Provider<GetSurveysUseCase> getSurveysUseCaseProvider;

  private final Provider<ShouldOpenPremiumProposalUseCase> shouldOpenPremiumProposalUseCaseProvider;

  private final Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider;

  /**
   * Typed for ShouldShowPremiumBadgeUseCase despite the field name; it feeds the
   * getPremiumCheckUserCase parameter, the seventh argument after the module in providePresenter.
   */
  private final Provider<ShouldShowPremiumBadgeUseCase> getPremiumCheckUserCaseProvider;

  private final Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider;

  private final Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider;

  private final Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider;

  private final Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider;

  private final Provider<AddBannerUseCase> addBannerUseCaseProvider;

  private final Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider;

  private final Provider<StopAtlasUseCase> stopAtlasUseCaseProvider;

  /**
   * Holds ForceStatusMeterUseCase under the shorter name forceStatus, which is also the name of
   * the matching parameter below.
   */
  private final Provider<ForceStatusMeterUseCase> forceStatusUseCaseProvider;

  private final Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider;

  private final Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider;

  private final Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider;

  /**
   * This is the last provider read in get(); TrackEventUseCase is also requested by the donations,
   * draws and gifts factories, each through its own Provider.
   */
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Stores the module and providers exactly as given, with no null check, so a null provider only
   * surfaces as a NullPointerException once get() calls it.
   */
  public DashboardModule_ProvidePresenterFactory(DashboardModule module,
      Provider<DashboardView> dashboardViewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetNavigationTapSettingUseCase> getNavigationTapSettingUseCaseProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider,
      Provider<ShouldOpenPremiumProposalUseCase> shouldOpenPremiumProposalUseCaseProvider,
      Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> getPremiumCheckUserCaseProvider,
      Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider,
      Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider,
      Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider,
      Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider,
      Provider<AddBannerUseCase> addBannerUseCaseProvider,
      Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider,
      Provider<StopAtlasUseCase> stopAtlasUseCaseProvider,
      Provider<ForceStatusMeterUseCase> forceStatusUseCaseProvider,
      Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider,
      Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider,
      Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Each field is final, so the wiring set here cannot change for the life of the factory.
    this.module = module;
    this.dashboardViewProvider = dashboardViewProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.getNavigationTapSettingUseCaseProvider = getNavigationTapSettingUseCaseProvider;
    this.getSurveysUseCaseProvider = getSurveysUseCaseProvider;
    this.shouldOpenPremiumProposalUseCaseProvider = shouldOpenPremiumProposalUseCaseProvider;
    this.getPremiumRemoteStatusPanelistStateUseCaseProvider = getPremiumRemoteStatusPanelistStateUseCaseProvider;
    this.getPremiumCheckUserCaseProvider = getPremiumCheckUserCaseProvider;
    this.shouldShowSpecialDevicePopUpUseCaseProvider = shouldShowSpecialDevicePopUpUseCaseProvider;
    this.getAtlasStatusUseCaseProvider = getAtlasStatusUseCaseProvider;
    this.initAndStartScopesiUseCaseProvider = initAndStartScopesiUseCaseProvider;
    this.getLocationStatusUseCaseProvider = getLocationStatusUseCaseProvider;
    this.addBannerUseCaseProvider = addBannerUseCaseProvider;
    this.deleteBannerUseCaseProvider = deleteBannerUseCaseProvider;
    this.stopAtlasUseCaseProvider = stopAtlasUseCaseProvider;
    this.forceStatusUseCaseProvider = forceStatusUseCaseProvider;
    this.checkInAppReviewUseCaseProvider = checkInAppReviewUseCaseProvider;
    this.addUserInfoCrashlyticsUseCaseProvider = addUserInfoCrashlyticsUseCaseProvider;
    this.shouldAskNotificationPermissionUseCaseProvider = shouldAskNotificationPermissionUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  /**
   * Meets the Provider contract of Dagger's Factory by building through the module on every call
   * rather than returning a stored instance, so reusing one presenter has to be arranged outside
   * this class.
   */
  @Override
  public DashboardPresenter get() {
    // Java evaluates these provider calls left to right, so the view is obtained first and
    // trackEvent last; if any provider throws, the later ones are not asked and the module is
    // never called. Adding or removing a dependency means changing the field, constructor, create,
    // this call and providePresenter together, keeping one order throughout.
    return providePresenter(module, dashboardViewProvider.get(), getLoggedInPanelistUseCaseProvider.get(), getNavigationTapSettingUseCaseProvider.get(), getSurveysUseCaseProvider.get(), shouldOpenPremiumProposalUseCaseProvider.get(), getPremiumRemoteStatusPanelistStateUseCaseProvider.get(), getPremiumCheckUserCaseProvider.get(), shouldShowSpecialDevicePopUpUseCaseProvider.get(), getAtlasStatusUseCaseProvider.get(), initAndStartScopesiUseCaseProvider.get(), getLocationStatusUseCaseProvider.get(), addBannerUseCaseProvider.get(), deleteBannerUseCaseProvider.get(), stopAtlasUseCaseProvider.get(), forceStatusUseCaseProvider.get(), checkInAppReviewUseCaseProvider.get(), addUserInfoCrashlyticsUseCaseProvider.get(), shouldAskNotificationPermissionUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * A static way to get a factory, identical to calling the constructor. Because every parameter
   * type differs, a call that passes providers in the wrong order fails to compile instead of
   * wiring the wrong dependency.
   */
  public static DashboardModule_ProvidePresenterFactory create(DashboardModule module,
      Provider<DashboardView> dashboardViewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetNavigationTapSettingUseCase> getNavigationTapSettingUseCaseProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider,
      Provider<ShouldOpenPremiumProposalUseCase> shouldOpenPremiumProposalUseCaseProvider,
      Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> getPremiumCheckUserCaseProvider,
      Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider,
      Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider,
      Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider,
      Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider,
      Provider<AddBannerUseCase> addBannerUseCaseProvider,
      Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider,
      Provider<StopAtlasUseCase> stopAtlasUseCaseProvider,
      Provider<ForceStatusMeterUseCase> forceStatusUseCaseProvider,
      Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider,
      Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider,
      Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Passes every argument straight through in the order received; no provider is read here.
    return new DashboardModule_ProvidePresenterFactory(module, dashboardViewProvider, getLoggedInPanelistUseCaseProvider, getNavigationTapSettingUseCaseProvider, getSurveysUseCaseProvider, shouldOpenPremiumProposalUseCaseProvider, getPremiumRemoteStatusPanelistStateUseCaseProvider, getPremiumCheckUserCaseProvider, shouldShowSpecialDevicePopUpUseCaseProvider, getAtlasStatusUseCaseProvider, initAndStartScopesiUseCaseProvider, getLocationStatusUseCaseProvider, addBannerUseCaseProvider, deleteBannerUseCaseProvider, stopAtlasUseCaseProvider, forceStatusUseCaseProvider, checkInAppReviewUseCaseProvider, addUserInfoCrashlyticsUseCaseProvider, shouldAskNotificationPermissionUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * Builds the presenter from values already obtained, so code holding plain objects can skip the
   * providers; the module does the construction and decides whether the result is new or shared. A
   * null instance throws NullPointerException at the call.
   */
  public static DashboardPresenter providePresenter(DashboardModule instance,
      DashboardView dashboardView, GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
      GetNavigationTapSettingUseCase getNavigationTapSettingUseCase,
      GetSurveysUseCase getSurveysUseCase,
      ShouldOpenPremiumProposalUseCase shouldOpenPremiumProposalUseCase,
      GetPremiumRemoteStatusPanelistStateUseCase getPremiumRemoteStatusPanelistStateUseCase,
      ShouldShowPremiumBadgeUseCase getPremiumCheckUserCase,
      ShouldShowSpecialDevicePopUpUseCase shouldShowSpecialDevicePopUpUseCase,
      GetAtlasStatusUseCase getAtlasStatusUseCase,
      InitAndStartScopesiUseCase initAndStartScopesiUseCase,
      GetLocationStatusUseCase getLocationStatusUseCase, AddBannerUseCase addBannerUseCase,
      DeleteBannerUseCase deleteBannerUseCase, StopAtlasUseCase stopAtlasUseCase,
      ForceStatusMeterUseCase forceStatusUseCase, CheckInAppReviewUseCase checkInAppReviewUseCase,
      AddUserInfoCrashlyticsUseCase addUserInfoCrashlyticsUseCase,
      ShouldAskNotificationPermissionUseCase shouldAskNotificationPermissionUseCase,
      TrackEventUseCase trackEventUseCase) {
    // checkNotNullFromProvides returns the module's presenter unchanged when it is non-null and
    // throws NullPointerException when the module returned null, so a caller of get() never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dashboardView, getLoggedInPanelistUseCase, getNavigationTapSettingUseCase, getSurveysUseCase, shouldOpenPremiumProposalUseCase, getPremiumRemoteStatusPanelistStateUseCase, getPremiumCheckUserCase, shouldShowSpecialDevicePopUpUseCase, getAtlasStatusUseCase, initAndStartScopesiUseCase, getLocationStatusUseCase, addBannerUseCase, deleteBannerUseCase, stopAtlasUseCase, forceStatusUseCase, checkInAppReviewUseCase, addUserInfoCrashlyticsUseCase, shouldAskNotificationPermissionUseCase, trackEventUseCase));
  }
}
