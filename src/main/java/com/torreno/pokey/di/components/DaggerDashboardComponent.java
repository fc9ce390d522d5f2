/*
 * Builds and holds the object graph for the dashboard screen from one DashboardModule. The
 * constructor wires one Provider per binding in initialize. Every provider except the banner
 * repository one is wrapped in DoubleCheck, so the module's provide method runs at most once per
 * component and later requests get that same object back. Nothing is built during wiring; the
 * first get on a provider creates its object and pulls in whatever it depends on. inject and the
 * public getters read the same providers, so an injected DashboardActivity and any caller of a
 * getter share identical instances.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.data.datasource.LocalDataStore_Factory;
import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.data.repository.BannerRepositoryImpl_Factory;
import com.torreno.pokey.di.modules.DashboardModule;
import com.torreno.pokey.di.modules.DashboardModule_ProvideAccountFragmentFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideAddBannerUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideAddUserInfoCrashlyticsUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideAddUserMetadataFieldUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideCheckInAppReviewUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideDeleteBannerUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideGetAtlasStatusUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideGetLocationAccuracyModeUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideGetPremiumPanelistStateUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideGetSurveyUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideIncentiveGridFragmentFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideInitAndStartDortelorUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvidePremiumFragmentFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideShouldShowPremiumBadgeUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideShouldShowSpecialDevicePopUpUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideStopAtlasUseCaseFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideSurveyFragmentFactory;
import com.torreno.pokey.di.modules.DashboardModule_ProvideViewFactory;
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
import com.torreno.pokey.domain.usecases.premium.ForceStatusMeterUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldOpenPremiumProposalUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder(); the private constructor makes a DashboardModule a
 * precondition of every component.
 */
public final class DaggerDashboardComponent implements DashboardComponent {
  /**
   * Assigned straight from its factory without DoubleCheck, so this component keeps no single
   * repository of its own and each get is served by BannerRepositoryImpl_Factory.
   */
  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<AccountFragment> provideAccountFragmentProvider;

  private Provider<AddBannerUseCase> provideAddBannerUseCaseProvider;

  private Provider<AddUserInfoCrashlyticsUseCase> provideAddUserInfoCrashlyticsUseCaseProvider;

  private Provider<AddUserMetadataFieldUseCase> provideAddUserMetadataFieldUseCaseProvider;

  private Provider<CheckInAppReviewUseCase> provideCheckInAppReviewUseCaseProvider;

  private Provider<DeleteBannerUseCase> provideDeleteBannerUseCaseProvider;

  private Provider<GetAtlasStatusUseCase> provideGetAtlasStatusUseCaseProvider;

  private Provider<GetLocationAccuracyModeUseCase> provideGetLocationAccuracyModeUseCaseProvider;

  private Provider<GetLoggedInPanelistUseCase> provideGetLoggedInPanelistUseCaseProvider;

  private Provider<GetPremiumRemoteStatusPanelistStateUseCase> provideGetPremiumPanelistStateUseCaseProvider;

  private Provider<GetSurveysUseCase> provideGetSurveyUseCaseProvider;

  private Provider<IncentivesFragment> provideIncentiveGridFragmentProvider;

  private Provider<InitAndStartDortelorUseCase> provideInitAndStartDortelorUseCaseProvider;

  private Provider<PremiumFragment> providePremiumFragmentProvider;

  private Provider<DashboardPresenter> providePresenterProvider;

  private Provider<ShouldShowPremiumBadgeUseCase> provideShouldShowPremiumBadgeUseCaseProvider;

  private Provider<ShouldShowSpecialDevicePopUpUseCase> provideShouldShowSpecialDevicePopUpUseCaseProvider;

  private Provider<StopAtlasUseCase> provideStopAtlasUseCaseProvider;

  private Provider<SurveyFragment> provideSurveyFragmentProvider;

  /**
   * Assigned first in initialize because the presenter factory takes this provider as a
   * dependency, and getLoginView returns its object.
   */
  private Provider<DashboardView> provideViewProvider;

  /**
   * All wiring happens here, but no use case, presenter or fragment exists until something calls
   * get on its provider.
   */
  private DaggerDashboardComponent(DashboardModule dashboardModuleParam) {
    initialize(dashboardModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before it is passed to a factory that
   * depends on it, or that factory would receive null. The presenter factory takes fifteen of
   * these fields, so it comes after all of them, and the fragment providers, which nothing here
   * depends on, come last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DashboardModule dashboardModuleParam) {
    this.provideViewProvider = DoubleCheck.provider(DashboardModule_ProvideViewFactory.create(dashboardModuleParam));
    // The mapper factory is passed directly rather than stored in a field, so this component does
    // not cache the mapper; only the use case built from it is cached.
    this.provideGetLoggedInPanelistUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideGetLoggedInPanelistUseCaseFactory.create(dashboardModuleParam, PanelistModelMapper_Factory.create()));
    this.provideGetSurveyUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideGetSurveyUseCaseFactory.create(dashboardModuleParam));
    this.provideGetPremiumPanelistStateUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideGetPremiumPanelistStateUseCaseFactory.create(dashboardModuleParam));
    this.provideShouldShowPremiumBadgeUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideShouldShowPremiumBadgeUseCaseFactory.create(dashboardModuleParam));
    this.provideShouldShowSpecialDevicePopUpUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideShouldShowSpecialDevicePopUpUseCaseFactory.create(dashboardModuleParam));
    this.provideGetAtlasStatusUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideGetAtlasStatusUseCaseFactory.create(dashboardModuleParam));
    this.provideInitAndStartDortelorUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideInitAndStartDortelorUseCaseFactory.create(dashboardModuleParam));
    this.provideAddUserMetadataFieldUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideAddUserMetadataFieldUseCaseFactory.create(dashboardModuleParam));
    this.provideGetLocationAccuracyModeUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideGetLocationAccuracyModeUseCaseFactory.create(dashboardModuleParam));
    // The add and delete banner use cases below each receive their repository from this uncached
    // provider when they are first built. Whether they end up sharing one repository therefore
    // depends on BannerRepositoryImpl_Factory and LocalDataStore_Factory.
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create(LocalDataStore_Factory.create());
    this.provideAddBannerUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideAddBannerUseCaseFactory.create(dashboardModuleParam, bannerRepositoryImplProvider));
    this.provideDeleteBannerUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideDeleteBannerUseCaseFactory.create(dashboardModuleParam, bannerRepositoryImplProvider));
    this.provideStopAtlasUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideStopAtlasUseCaseFactory.create(dashboardModuleParam));
    this.provideCheckInAppReviewUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideCheckInAppReviewUseCaseFactory.create(dashboardModuleParam));
    this.provideAddUserInfoCrashlyticsUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideAddUserInfoCrashlyticsUseCaseFactory.create(dashboardModuleParam));
    // ShouldOpenPremiumProposalUseCase and ForceStatusMeterUseCase come from their factories
    // inline rather than from fields. They have no getter on this component, and within it only
    // the presenter receives them. The first get on this provider builds the presenter and,
    // through the fifteen providers passed here, every use case it needs that does not exist yet.
    this.providePresenterProvider = DoubleCheck.provider(DashboardModule_ProvidePresenterFactory.create(dashboardModuleParam, provideViewProvider, provideGetLoggedInPanelistUseCaseProvider, provideGetSurveyUseCaseProvider, ShouldOpenPremiumProposalUseCase_Factory.create(), provideGetPremiumPanelistStateUseCaseProvider, provideShouldShowPremiumBadgeUseCaseProvider, provideShouldShowSpecialDevicePopUpUseCaseProvider, provideGetAtlasStatusUseCaseProvider, provideInitAndStartDortelorUseCaseProvider, provideAddUserMetadataFieldUseCaseProvider, provideGetLocationAccuracyModeUseCaseProvider, provideAddBannerUseCaseProvider, provideDeleteBannerUseCaseProvider, provideStopAtlasUseCaseProvider, ForceStatusMeterUseCase_Factory.create(), provideCheckInAppReviewUseCaseProvider, provideAddUserInfoCrashlyticsUseCaseProvider));
    // The fragments are cached too, so a second DashboardActivity injected by this same component
    // receives the same fragment objects as the first, not fresh ones.
    this.provideIncentiveGridFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideIncentiveGridFragmentFactory.create(dashboardModuleParam));
    this.provideSurveyFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideSurveyFragmentFactory.create(dashboardModuleParam));
    this.providePremiumFragmentProvider = DoubleCheck.provider(DashboardModule_ProvidePremiumFragmentFactory.create(dashboardModuleParam));
    this.provideAccountFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideAccountFragmentFactory.create(dashboardModuleParam));
  }

  @Override
  public void inject(DashboardActivity activity) {
    injectDashboardActivity(activity);
  }

  @Override
  public DashboardView getLoginView() {
    return provideViewProvider.get();
  }

  @Override
  public DashboardPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public IncentivesFragment getIncentiveFragment() {
    return provideIncentiveGridFragmentProvider.get();
  }

  @Override
  public SurveyFragment getSurveyFragment() {
    return provideSurveyFragmentProvider.get();
  }

  @Override
  public PremiumFragment getPremiumFragment() {
    return providePremiumFragmentProvider.get();
  }

  @Override
  public AccountFragment getAccountFragment() {
    return provideAccountFragmentProvider.get();
  }

  @Override
  public GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase() {
    return provideGetLoggedInPanelistUseCaseProvider.get();
  }

  @Override
  public GetSurveysUseCase getGetSsurveyUseCase() {
    return provideGetSurveyUseCaseProvider.get();
  }

  @Override
  public GetPremiumRemoteStatusPanelistStateUseCase getGetPremiumPanelistStateUseCase() {
    return provideGetPremiumPanelistStateUseCaseProvider.get();
  }

  @Override
  public ShouldShowPremiumBadgeUseCase getShouldShowPremiumBadgeUseCase() {
    return provideShouldShowPremiumBadgeUseCaseProvider.get();
  }

  @Override
  public ShouldShowSpecialDevicePopUpUseCase getShouldShowSpecialDevicePopUpUseCase() {
    return provideShouldShowSpecialDevicePopUpUseCaseProvider.get();
  }

  @Override
  public GetAtlasStatusUseCase getGetAtlasStatusUseCase() {
    return provideGetAtlasStatusUseCaseProvider.get();
  }

  @Override
  public InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase() {
    // The provide prefix does not mean a new object: like the get methods, this only reads the
    // cached provider.
    return provideInitAndStartDortelorUseCaseProvider.get();
  }

  @Override
  public AddUserMetadataFieldUseCase provideAddUserMetadataFieldUseCase() {
    return provideAddUserMetadataFieldUseCaseProvider.get();
  }

  @Override
  public GetLocationAccuracyModeUseCase getGetLocationAccurancyModeUseCase() {
    return provideGetLocationAccuracyModeUseCaseProvider.get();
  }

  @Override
  public AddBannerUseCase provideAddBannerUseCase() {
    // Returns the cached add use case, built once with a repository from
    // bannerRepositoryImplProvider.
    return provideAddBannerUseCaseProvider.get();
  }

  @Override
  public DeleteBannerUseCase provideDeleteBannerUseCase() {
    // Cached separately from the add use case, though it draws its repository from the same
    // uncached provider.
    return provideDeleteBannerUseCaseProvider.get();
  }

  @Override
  public AddUserInfoCrashlyticsUseCase provideAddUserInfoCrashlyticsUseCase() {
    // Returns the same cached object the presenter received as its last dependency.
    return provideAddUserInfoCrashlyticsUseCaseProvider.get();
  }

  /**
   * Sets the presenter first, then the incentives, survey, premium and account fragments, each
   * taken from its cached provider, and returns the instance it was given.
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    DashboardActivity_MembersInjector.injectIncentivesFragment(instance, provideIncentiveGridFragmentProvider.get());
    DashboardActivity_MembersInjector.injectSurveyFragment(instance, provideSurveyFragmentProvider.get());
    DashboardActivity_MembersInjector.injectPremiumFragment(instance, providePremiumFragmentProvider.get());
    DashboardActivity_MembersInjector.injectAccountFragment(instance, provideAccountFragmentProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before a component can be constructed.
   */
  public static final class Builder {
    private DashboardModule dashboardModule;

    private Builder() {
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      // Rejects null at once with a NullPointerException, so a null module never reaches build.
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public DashboardComponent build() {
      // Throws IllegalStateException if dashboardModule was never called. Each successful build
      // makes a separate component with its own cached instances, so two builds never share a
      // presenter or fragments.
      Preconditions.checkBuilderRequirement(dashboardModule, DashboardModule.class);
      return new DaggerDashboardComponent(dashboardModule);
    }
  }
}
