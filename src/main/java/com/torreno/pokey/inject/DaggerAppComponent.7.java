package com.torreno.pokey.inject;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.domain.presenters.DashboardPresenter;
import com.torreno.pokey.domain.presenters.HelpPresenter;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.InAppReviewRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.PushNotificationRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.ShopRepository;
import com.torreno.pokey.domain.repositories.SurveyRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase;
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase_Factory;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.GetNavigationTapSettingUseCase;
import com.torreno.pokey.domain.usecases.GetNavigationTapSettingUseCase_Factory;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase_Factory;
import com.torreno.pokey.domain.usecases.ShouldAskNotificationPermissionUseCase;
import com.torreno.pokey.domain.usecases.ShouldAskNotificationPermissionUseCase_Factory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase_Factory;
import com.torreno.pokey.domain.usecases.atlas.StopAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.StopAtlasUseCase_Factory;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase_Factory;
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase;
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase_Factory;
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase;
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase_Factory;
import com.torreno.pokey.domain.usecases.inappreview.CheckInAppReviewUseCase;
import com.torreno.pokey.domain.usecases.inappreview.CheckInAppReviewUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.ForceStatusMeterUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.ShouldOpenPremiumProposalUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase_Factory;
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity;
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;
import com.torreno.pokey.presentation.ui.di.account.HelpComponent;
import com.torreno.pokey.presentation.ui.di.account.HelpModule;
import com.torreno.pokey.presentation.ui.di.account.HelpModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageComponent;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageModule;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvideAccountFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvideIncentivesFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvidePremiumFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule_ProvideSurveyFragmentFactory;
import com.torreno.pokey.presentation.ui.di.dash.GiftComponent;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph. The nested component classes are inner classes, so they read these provider fields
 * directly and share whatever instances they yield with the root graph.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ExecutorIO> providesExecutorIOProvider;

  private Provider<ExecutorUI> providesExecutorUIProvider;

  private Provider<LocalDataStore> providesLocalDatasourceProvider;

  private Provider<ShopRepository> provideShopRepositoryProvider;

  private Provider<PremiumRepository> providePremiumRepositoryProvider;

  private Provider<AtlasRepository> provideAtlasRepositoryProvider;

  private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

  private Provider<BannerRepository> provideBannerRepositoryProvider;

  private Provider<InAppReviewRepository> provideInAppReviewRepositoryProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  private Provider<PushNotificationRepository> providesPushNotificationRepositoryProvider;

  /**
   * Every provider above is shared by all Help and Dashboard components built from this root. Each
   * must be assigned before any nested component is initialized, because the nested initializers
   * copy the current field value, not a live reference.
   */
  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;
  /**
   * Collects the one required input for the support message graph. Calling build() without first
   * supplying a view fails instead of producing a component with a null view.
   */
  private final class SupportMessageComponentBuilder implements SupportMessageComponent.Builder {
    private SupportMessageView viewContract;

    @Override
    public SupportMessageComponentBuilder viewContract(SupportMessageView view) {
      // A null view is rejected here rather than deferred, so viewContract is either unset or
      // non-null.
      this.viewContract = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SupportMessageComponent build() {
      // Throws if viewContract was never set. build() may be called more than once, and each call
      // yields a separate component with its own new SupportMessageModule.
      Preconditions.checkBuilderRequirement(viewContract, SupportMessageView.class);
      return new SupportMessageComponentImpl(new SupportMessageModule(), viewContract);
    }
  }

  /**
   * Graph for one HelpActivity. The view and a fresh HelpModule are fixed at construction, so a
   * new component is needed for each view.
   */
  private final class HelpComponentImpl implements HelpComponent {
    private Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider;

    private Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider;

    private Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

    private Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider;

    private Provider<HelpPresenter> providePresenterProvider;

    private Provider<HelpView> viewContractProvider;

    private HelpComponentImpl(HelpModule helpModuleParam, HelpView viewContractParam) {

      initialize(helpModuleParam, viewContractParam);
    }

    /**
     * Order matters. Each factory captures the provider objects it is given at this moment, so
     * viewContractProvider and the four URL use case providers must be assigned before the
     * presenter factory that takes them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HelpModule helpModuleParam, final HelpView viewContractParam) {
      // Wraps the already null-checked view, so every get() returns that same instance.
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      // The URL use case providers are not wrapped in DoubleCheck. Each get() on them can build a
      // new use case, although the presenter below requests them only when it is itself created.
      this.getAboutUsUrlUseCaseProvider = GetAboutUsUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.getHelpCenterUrlUseCaseProvider = GetHelpCenterUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideShopRepositoryProvider);
      this.getPrivacyPolicyUrlUseCaseProvider = GetPrivacyPolicyUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.getGeneralConditionsUrlUseCaseProvider = GetGeneralConditionsUrlUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      // DoubleCheck caches the first presenter. Every later injection through this component,
      // including a re-injected activity, receives that same presenter bound to the original view.
      // A new HelpComponent yields a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(HelpModule_ProvidePresenterFactory.create(helpModuleParam, viewContractProvider, getAboutUsUrlUseCaseProvider, getHelpCenterUrlUseCaseProvider, getPrivacyPolicyUrlUseCaseProvider, getGeneralConditionsUrlUseCaseProvider, providesLocalDatasourceProvider, provideUserRepositoryProvider, providesTrackEventUseCaseProvider));
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Returns the same instance it was given, after its presenter field has been set.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      // The first call here creates the presenter and all its use cases. Later calls reuse it.
      HelpActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the support message builder: a non-null HelpView is required before build().
   */
  private final class HelpComponentBuilder implements HelpComponent.Builder {
    private HelpView viewContract;

    @Override
    public HelpComponentBuilder viewContract(HelpView view) {
      this.viewContract = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HelpComponent build() {
      Preconditions.checkBuilderRequirement(viewContract, HelpView.class);
      // A new HelpModule is created on every build, so module state is never shared between Help
      // components.
      return new HelpComponentImpl(new HelpModule(), viewContract);
    }
  }

  /**
   * Graph for one dashboard view. It owns a cached presenter and one cached instance of each tab
   * fragment.
   */
  private final class DashboardComponentImpl implements DashboardComponent {
    private Provider<DashboardView> viewContractProvider;

    private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

    private Provider<GetNavigationTapSettingUseCase> getNavigationTapSettingUseCaseProvider;

    private Provider<GetSurveysUseCase> getSurveysUseCaseProvider;

    private Provider<GetPremiumRemoteStatusPanelistStateUseCase> getPremiumRemoteStatusPanelistStateUseCaseProvider;

    private Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider;

    private Provider<ShouldShowSpecialDevicePopUpUseCase> shouldShowSpecialDevicePopUpUseCaseProvider;

    private Provider<GetAtlasStatusUseCase> getAtlasStatusUseCaseProvider;

    private Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider;

    private Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider;

    private Provider<AddBannerUseCase> addBannerUseCaseProvider;

    private Provider<DeleteBannerUseCase> deleteBannerUseCaseProvider;

    private Provider<StopAtlasUseCase> stopAtlasUseCaseProvider;

    private Provider<CheckInAppReviewUseCase> checkInAppReviewUseCaseProvider;

    private Provider<AddUserInfoCrashlyticsUseCase> addUserInfoCrashlyticsUseCaseProvider;

    private Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider;

    private Provider<DashboardPresenter> providePresenterProvider;

    private Provider<IncentivesFragment> provideIncentivesFragmentProvider;

    private Provider<SurveyFragment> provideSurveyFragmentProvider;

    private Provider<PremiumFragment> providePremiumFragmentProvider;

    private Provider<AccountFragment> provideAccountFragmentProvider;

    private DashboardComponentImpl(DashboardModule dashboardModuleParam, DashboardView viewContractParam) {

      initialize(dashboardModuleParam, viewContractParam);
    }

    /**
     * Each of these helper methods builds a new use case on every call, pulling its dependencies
     * from the shared root providers at that moment. Nothing is cached.
     */
    private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
      return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
    }

    private GetLocationStatusUseCase getLocationStatusUseCase() {
      return new GetLocationStatusUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get());
    }

    private InitAndStartScopesiUseCase initAndStartScopesiUseCase() {
      return new InitAndStartScopesiUseCase(provideAuthUserRepositoryProvider.get(), provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    private GetSurveysUseCase getSurveysUseCase() {
      return new GetSurveysUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get(), provideSurveyRepositoryProvider.get());
    }

    private ShouldShowPremiumBadgeUseCase shouldShowPremiumBadgeUseCase() {
      return new ShouldShowPremiumBadgeUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), providePremiumRepositoryProvider.get());
    }

    /**
     * Same ordering rule as in the Help graph. Every provider passed to
     * DashboardModule_ProvidePresenterFactory must already be assigned here, or the presenter
     * would receive a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashboardModule dashboardModuleParam,
        final DashboardView viewContractParam) {
      this.viewContractProvider = InstanceFactory.create(viewContractParam);
      this.getLoggedInPanelistUseCaseProvider = GetLoggedInPanelistUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider);
      this.getNavigationTapSettingUseCaseProvider = GetNavigationTapSettingUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideSurveyRepositoryProvider);
      this.getSurveysUseCaseProvider = GetSurveysUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideSurveyRepositoryProvider);
      this.getPremiumRemoteStatusPanelistStateUseCaseProvider = GetPremiumRemoteStatusPanelistStateUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, providePremiumRepositoryProvider);
      this.shouldShowPremiumBadgeUseCaseProvider = ShouldShowPremiumBadgeUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, providePremiumRepositoryProvider);
      this.shouldShowSpecialDevicePopUpUseCaseProvider = ShouldShowSpecialDevicePopUpUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, providePremiumRepositoryProvider);
      this.getAtlasStatusUseCaseProvider = GetAtlasStatusUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideUserRepositoryProvider, provideAtlasRepositoryProvider);
      // Unlike most use cases here, this one takes no executors, only the auth, atlas and user
      // repositories.
      this.initAndStartScopesiUseCaseProvider = InitAndStartScopesiUseCase_Factory.create(provideAuthUserRepositoryProvider, provideAtlasRepositoryProvider, provideUserRepositoryProvider);
      this.getLocationStatusUseCaseProvider = GetLocationStatusUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      // The banner use cases depend only on the banner repository, which is shared with every
      // other component of this root.
      this.addBannerUseCaseProvider = AddBannerUseCase_Factory.create(provideBannerRepositoryProvider);
      this.deleteBannerUseCaseProvider = DeleteBannerUseCase_Factory.create(provideBannerRepositoryProvider);
      this.stopAtlasUseCaseProvider = StopAtlasUseCase_Factory.create(provideAtlasRepositoryProvider, provideUserRepositoryProvider);
      this.checkInAppReviewUseCaseProvider = CheckInAppReviewUseCase_Factory.create(provideInAppReviewRepositoryProvider, provideRemoteConfigRepositoryProvider, provideUserRepositoryProvider);
      this.addUserInfoCrashlyticsUseCaseProvider = AddUserInfoCrashlyticsUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider);
      this.shouldAskNotificationPermissionUseCaseProvider = ShouldAskNotificationPermissionUseCase_Factory.create(provideRemoteConfigRepositoryProvider, providesPushNotificationRepositoryProvider);
      // The presenter is cached per component. ShouldOpenPremiumProposalUseCase and
      // ForceStatusMeterUseCase factories are created inline because they take no dependencies.
      // The argument order must match the factory's parameter order exactly. Several arguments
      // share the Provider type with different element types, so they are checked by type, but
      // swapping two providers of the same type would not be caught.
      this.providePresenterProvider = DoubleCheck.provider(DashboardModule_ProvidePresenterFactory.create(dashboardModuleParam, viewContractProvider, getLoggedInPanelistUseCaseProvider, getNavigationTapSettingUseCaseProvider, getSurveysUseCaseProvider, ShouldOpenPremiumProposalUseCase_Factory.create(), getPremiumRemoteStatusPanelistStateUseCaseProvider, shouldShowPremiumBadgeUseCaseProvider, shouldShowSpecialDevicePopUpUseCaseProvider, getAtlasStatusUseCaseProvider, initAndStartScopesiUseCaseProvider, getLocationStatusUseCaseProvider, addBannerUseCaseProvider, deleteBannerUseCaseProvider, stopAtlasUseCaseProvider, ForceStatusMeterUseCase_Factory.create(), checkInAppReviewUseCaseProvider, addUserInfoCrashlyticsUseCaseProvider, shouldAskNotificationPermissionUseCaseProvider, providesTrackEventUseCaseProvider));
      // Each tab fragment is cached, so repeated requests within one dashboard component return
      // the same fragment instance rather than building a new one. A new DashboardComponent yields
      // new fragments.
      this.provideIncentivesFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideIncentivesFragmentFactory.create(dashboardModuleParam));
      this.provideSurveyFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideSurveyFragmentFactory.create(dashboardModuleParam));
      this.providePremiumFragmentProvider = DoubleCheck.provider(DashboardModule_ProvidePremiumFragmentFactory.create(dashboardModuleParam));
      this.provideAccountFragmentProvider = DoubleCheck.provider(DashboardModule_ProvideAccountFragmentFactory.create(dashboardModuleParam));
    }

    /**
     * Each call returns a new, independent builder for the gift graph.
     */
    @Override
    public GiftComponent.Builder getGiftComponentBuilder() {
      return new GiftComponentBuilder();
    }
  }
}
