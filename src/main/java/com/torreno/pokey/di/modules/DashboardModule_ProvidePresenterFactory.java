/*
 * Builds DashboardPresenter instances for the dependency graph from a DashboardModule plus one
 * Provider per presenter argument. Nothing is resolved when the factory is made; each get() call
 * asks every provider for a value, in a fixed order, and passes them with the module to the static
 * providePresenter. That method calls DashboardModule.providePresenter and rejects a null result.
 * The constructor, create and providePresenter all take their arguments by position, so the order
 * of the view and the 16 use cases must stay the same in all three and in the module method.
 */
package com.torreno.pokey.di.modules;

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
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so a component can hold it wherever a
 * Provider<DashboardPresenter> is expected and wrap it in a scoping provider if it needs one.
 */
public final class DashboardModule_ProvidePresenterFactory implements Factory<DashboardPresenter> {
  /**
   * This factory keeps the module reference it was given and uses it for every get(), so any state
   * held by the module is shared by all presenters built here.
   */
  private final DashboardModule module;

  /**
   * Holds the DashboardView source, the first argument to the presenter, and reads it on each
   * get() rather than at construction.
   */
  private final Provider<DashboardView> viewProvider;

  /**
   * This field and the 15 that follow each hold the Provider for one use case argument of the
   * presenter, declared in the same order as the parameters of providePresenter.
   */
  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<GetSurveysUseCase> getSurveysUseCaseProvider;

  private final Provider<ShouldOpenPremiumProposalUseCase> shouldOpenPremiumProposalUseCaseProvider;

  private final Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider;

  private final Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider;

  private final Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider;

  private final Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider;

  private final Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider;

  private final Provider<AddUserMetadataFieldUseCase> addUserMetadataFieldUseCaseProvider;

  private final Provider<GetLocationAccuracyModeUseCase> getLocationAccuracyModeUseCaseProvider;

  private final Provider<AddBannerUseCase> addBannerUseCaseProvider;

  private final Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider;

  private final Provider<StopAtlasUseCase> stopAtlasUseCaseProvider;

  private final Provider<ForceStatusMeterUseCase> forceStatusMeterUseCaseProvider;

  private final Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider;

  private final Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider;

  /**
   * Only stores the module and the providers and calls none of them, so building the factory
   * creates no dependencies. There is no null check here, so a null provider only fails with a
   * NullPointerException on the first get().
   */
  public DashboardModule_ProvidePresenterFactory(DashboardModule module,
      Provider<DashboardView> viewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider,
      Provider<ShouldOpenPremiumProposalUseCase> shouldOpenPremiumProposalUseCaseProvider,
      Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider,
      Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider,
      Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider,
      Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider,
      Provider<AddUserMetadataFieldUseCase> addUserMetadataFieldUseCaseProvider,
      Provider<GetLocationAccuracyModeUseCase> getLocationAccuracyModeUseCaseProvider,
      Provider<AddBannerUseCase> addBannerUseCaseProvider,
      Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider,
      Provider<StopAtlasUseCase> stopAtlasUseCaseProvider,
      Provider<ForceStatusMeterUseCase> forceStatusMeterUseCaseProvider,
      Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider,
      Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.getSurveysUseCaseProvider = getSurveysUseCaseProvider;
    this.shouldOpenPremiumProposalUseCaseProvider = shouldOpenPremiumProposalUseCaseProvider;
    this.getPremiumRemoteStatusPanelistStateUseCaseProvider = getPremiumRemoteStatusPanelistStateUseCaseProvider;
    this.shouldShowPremiumBadgeUseCaseProvider = shouldShowPremiumBadgeUseCaseProvider;
    this.shouldShowSpecialDevicePopUpUseCaseProvider = shouldShowSpecialDevicePopUpUseCaseProvider;
    this.getAtlasStatusUseCaseProvider = getAtlasStatusUseCaseProvider;
    this.initAndStartDortelorUseCaseProvider = initAndStartDortelorUseCaseProvider;
    this.addUserMetadataFieldUseCaseProvider = addUserMetadataFieldUseCaseProvider;
    this.getLocationAccuracyModeUseCaseProvider = getLocationAccuracyModeUseCaseProvider;
    this.addBannerUseCaseProvider = addBannerUseCaseProvider;
    this.deleteBannerUseCaseProvider = deleteBannerUseCaseProvider;
    this.stopAtlasUseCaseProvider = stopAtlasUseCaseProvider;
    this.forceStatusMeterUseCaseProvider = forceStatusMeterUseCaseProvider;
    this.checkInAppReviewUseCaseProvider = checkInAppReviewUseCaseProvider;
    this.addUserInfoCrashlyticsUseCaseProvider = addUserInfoCrashlyticsUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the view is resolved first and the crash-reporting
   * use case last. If one provider throws, the ones after it are not called and no presenter is
   * built. This factory does not cache the result: whether repeated calls share a presenter
   * depends on the module method or on a scoping wrapper.
   */
  @Override
  public DashboardPresenter get() {
    return providePresenter(module, viewProvider.get(), getLoggedInPanelistUseCaseProvider.get(), getSurveysUseCaseProvider.get(), shouldOpenPremiumProposalUseCaseProvider.get(), getPremiumRemoteStatusPanelistStateUseCaseProvider.get(), shouldShowPremiumBadgeUseCaseProvider.get(), shouldShowSpecialDevicePopUpUseCaseProvider.get(), getAtlasStatusUseCaseProvider.get(), initAndStartDortelorUseCaseProvider.get(), addUserMetadataFieldUseCaseProvider.get(), getLocationAccuracyModeUseCaseProvider.get(), addBannerUseCaseProvider.get(), deleteBannerUseCaseProvider.get(), stopAtlasUseCaseProvider.get(), forceStatusMeterUseCaseProvider.get(), checkInAppReviewUseCaseProvider.get(), addUserInfoCrashlyticsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order. Swapping
   * two providers of different types will not compile, but their relative order still has to
   * follow the constructor.
   */
  public static DashboardModule_ProvidePresenterFactory create(DashboardModule module,
      Provider<DashboardView> viewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider,
      Provider<ShouldOpenPremiumProposalUseCase> shouldOpenPremiumProposalUseCaseProvider,
      Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider,
      Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider,
      Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider,
      Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider,
      Provider<AddUserMetadataFieldUseCase> addUserMetadataFieldUseCaseProvider,
      Provider<GetLocationAccuracyModeUseCase> getLocationAccuracyModeUseCaseProvider,
      Provider<AddBannerUseCase> addBannerUseCaseProvider,
      Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider,
      Provider<StopAtlasUseCase> stopAtlasUseCaseProvider,
      Provider<ForceStatusMeterUseCase> forceStatusMeterUseCaseProvider,
      Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider,
      Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider) {
    return new DashboardModule_ProvidePresenterFactory(module, viewProvider, getLoggedInPanelistUseCaseProvider, getSurveysUseCaseProvider, shouldOpenPremiumProposalUseCaseProvider, getPremiumRemoteStatusPanelistStateUseCaseProvider, shouldShowPremiumBadgeUseCaseProvider, shouldShowSpecialDevicePopUpUseCaseProvider, getAtlasStatusUseCaseProvider, initAndStartDortelorUseCaseProvider, addUserMetadataFieldUseCaseProvider, getLocationAccuracyModeUseCaseProvider, addBannerUseCaseProvider, deleteBannerUseCaseProvider, stopAtlasUseCaseProvider, forceStatusMeterUseCaseProvider, checkInAppReviewUseCaseProvider, addUserInfoCrashlyticsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved values build a presenter without providers. The
   * short parameter names stand, one for one and in order, for the use case types declared beside
   * them.
   */
  public static DashboardPresenter providePresenter(DashboardModule instance,
      DashboardView view, GetLoggedInPanelistUseCase glipuc, GetSurveysUseCase gsuc,
      ShouldOpenPremiumProposalUseCase soppuc,
      GetPremiumRemoteStatusPanelistStateUseCase gprspsuc,
      ShouldShowPremiumBadgeUseCase sspbuc, ShouldShowSpecialDevicePopUpUseCase sssdpuuc,
      GetAtlasStatusUseCase gasuc, InitAndStartDortelorUseCase iassuc,
      AddUserMetadataFieldUseCase aumfuc, GetLocationAccuracyModeUseCase glamuc,
      AddBannerUseCase abuc, DeleteBannerUseCase dbuc, StopAtlasUseCase sauc,
      ForceStatusMeterUseCase fsmuc, CheckInAppReviewUseCase ciaruc,
      AddUserInfoCrashlyticsUseCase auicuc) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module returns null, so a null presenter is never handed to the view that injects it.
    return Preconditions.checkNotNull(instance.providePresenter(view, glipuc, gsuc, soppuc, gprspsuc, sspbuc, sssdpuuc, gasuc, iassuc, aumfuc, glamuc, abuc, dbuc, sauc, fsmuc, ciaruc, auicuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
