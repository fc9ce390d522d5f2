package com.torreno.pokey.inject;

import android.app.Application;
import com.torreno.pokey.domain.presenters.AccountPresenter;
import com.torreno.pokey.domain.presenters.DashboardPresenter;
import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.domain.presenters.PremiumPresenter;
import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.domain.usecases.premium.CheckSpecialDeviceUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;
import com.torreno.pokey.domain.usecases.premium.PauseMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPartiallyActiveLabelUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.activities.DashboardActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.di.dash.DonationsComponent;
import com.torreno.pokey.presentation.ui.di.dash.DrawsComponent;
import com.torreno.pokey.presentation.ui.di.dash.DrawsFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.DrawsFragmentModule_ProvideDrawItemAdapterFactory;
import com.torreno.pokey.presentation.ui.di.dash.DrawsFragmentModule_ProvidesDrawsPresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.SurveyComponent;
import com.torreno.pokey.presentation.ui.di.dash.SurveyFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.SurveyFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.account.AccountComponent;
import com.torreno.pokey.presentation.ui.di.dash.account.AccountFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.account.AccountFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.premium.PremiumComponent;
import com.torreno.pokey.presentation.ui.di.dash.premium.PremiumFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.premium.PremiumFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.shop.IncentivesComponent;
import com.torreno.pokey.presentation.ui.di.dash.shop.IncentivesFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.shop.IncentivesFragmentModule_ProvidesIncentivesPresenterFactory;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment;
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment;
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the application. The Provider fields hold app-wide bindings that every
 * nested component below reads through DaggerAppComponent.this. They are not final, so they must
 * be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AtlasRepository> provideAtlasRepositoryProvider;

  private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

  private Provider<BannerRepository> provideBannerRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  private Provider<PremiumRepository> providePremiumRepositoryProvider;

  private Provider<PrivacySettingsRepository> providePrivacySettingsRepositoryProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;

  private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ExecutorIO> providesExecutorIOProvider;

  private Provider<ExecutorUI> providesExecutorUIProvider;

  private Provider<SpecialDeviceRepository> providesSpecialDeviceRepositoryProvider;

  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

  /**
   * Application instance kept for bindings that need a context. The draw item adapter receives it
   * rather than a view context.
   */
  private final Application application;

  /**
   * Component for the dashboard screen. The Builder factories it exposes create one child
   * component per fragment. Each child can reach both the dashboard-level helpers and the
   * app-level providers.
   */
  private final class DashboardComponentImpl implements DashboardComponent {
    private Provider<DashboardPresenter> providePresenterProvider;

    private Provider<IncentivesFragment> provideIncentivesFragmentProvider;

    private Provider<SurveyFragment> provideSurveyFragmentProvider;

    private Provider<PremiumFragment> providePremiumFragmentProvider;

    private Provider<AccountFragment> provideAccountFragmentProvider;

    @Override
    public DonationsComponent.Builder getDonationsComponentBuilder() {
      return new DonationsComponentBuilder();
    }

    @Override
    public DrawsComponent.Builder getDrawsComponentBuilder() {
      return new DrawsComponentBuilder();
    }

    @Override
    public IncentivesComponent.Builder getIncentivesComponentBuilder() {
      return new IncentivesComponentBuilder();
    }

    @Override
    public AccountComponent.Builder getAccountComponentBuilder() {
      return new AccountComponentBuilder();
    }

    @Override
    public SurveyComponent.Builder getSurveyComponentBuilder() {
      return new SurveyComponentBuilder();
    }

    @Override
    public PremiumComponent.Builder getPremiumComponentBuilder() {
      return new PremiumComponentBuilder();
    }

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    /**
     * Members are injected in this order: presenter, the four fragment instances, then the event
     * tracker. Each value comes from its provider's get() call at injection time.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      DashboardActivity_MembersInjector.injectIncentivesFragment(instance, provideIncentivesFragmentProvider.get());
      DashboardActivity_MembersInjector.injectSurveyFragment(instance, provideSurveyFragmentProvider.get());
      DashboardActivity_MembersInjector.injectPremiumFragment(instance, providePremiumFragmentProvider.get());
      DashboardActivity_MembersInjector.injectAccountFragment(instance, provideAccountFragmentProvider.get());
      DashboardActivity_MembersInjector.injectTrackEventUseCase(instance, providesTrackEventUseCaseProvider.get());
      return instance;
    }

    /**
     * Builder for the incentives child component. A new IncentivesFragmentModule is created on
     * every build(), so no module state is shared between two built components.
     */
    private final class IncentivesComponentBuilder implements IncentivesComponent.Builder {
      private IncentivesView viewContract;

      @Override
      public IncentivesComponentBuilder viewContract(IncentivesView viewContract) {
        // A null view contract is rejected here. The fault surfaces at the call site instead of
        // later inside a presenter.
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public IncentivesComponent build() {
        // build() fails if viewContract() was never called. Every child component therefore always
        // holds a non-null view.
        Preconditions.checkBuilderRequirement(viewContract, IncentivesView.class);
        return new IncentivesComponentImpl(new IncentivesFragmentModule(), viewContract);
      }
    }

    /**
     * Works the same way as the incentives builder, but for the account fragment. It uses the
     * AccountView contract and a new AccountFragmentModule.
     */
    private final class AccountComponentBuilder implements AccountComponent.Builder {
      private AccountView viewContract;

      @Override
      public AccountComponentBuilder viewContract(AccountView viewContract) {
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public AccountComponent build() {
        Preconditions.checkBuilderRequirement(viewContract, AccountView.class);
        return new AccountComponentImpl(new AccountFragmentModule(), viewContract);
      }
    }

    /**
     * Works the same way as the incentives builder, but for the survey fragment. It uses the
     * SurveyFragmentView contract.
     */
    private final class SurveyComponentBuilder implements SurveyComponent.Builder {
      private SurveyFragmentView viewContract;

      @Override
      public SurveyComponentBuilder viewContract(SurveyFragmentView viewContract) {
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public SurveyComponent build() {
        Preconditions.checkBuilderRequirement(viewContract, SurveyFragmentView.class);
        return new SurveyComponentImpl(new SurveyFragmentModule(), viewContract);
      }
    }

    /**
     * Works the same way as the incentives builder, but for the premium fragment. It uses the
     * PremiumFragmentView contract.
     */
    private final class PremiumComponentBuilder implements PremiumComponent.Builder {
      private PremiumFragmentView viewContract;

      @Override
      public PremiumComponentBuilder viewContract(PremiumFragmentView viewContract) {
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public PremiumComponent build() {
        Preconditions.checkBuilderRequirement(viewContract, PremiumFragmentView.class);
        return new PremiumComponentImpl(new PremiumFragmentModule(), viewContract);
      }
    }

    /**
     * Child component for the draws fragment. The module and view are fixed at construction. Every
     * presenter and adapter it creates is bound to this one view.
     */
    private final class DrawsComponentImpl implements DrawsComponent {
      private final DrawsFragmentModule drawsFragmentModule;

      private final DrawsView viewContract;

      private DrawsComponentImpl(DrawsFragmentModule drawsFragmentModuleParam,
          DrawsView viewContractParam) {
        this.drawsFragmentModule = drawsFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * Each call creates a new GetDrawsUseCase and a new IncentiveItemMapper. The executors and
       * repositories are read from the app-level providers.
       */
      private GetDrawsUseCase getDrawsUseCase() {
        return new GetDrawsUseCase(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideItemsRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCategoryRepositoryProvider.get(), new IncentiveItemMapper());
      }

      /**
       * Each call creates a new use case. It is wired with the same executors and the same user
       * and category repositories as the draws use case.
       */
      private GetWinnersDrawUrl getWinnersDrawUrl() {
        return new GetWinnersDrawUrl(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCategoryRepositoryProvider.get());
      }

      /**
       * A new presenter is built on each call. Its use cases are also new, so no state is shared
       * between two presenters.
       */
      private DrawsPresenter drawsPresenter() {
        return DrawsFragmentModule_ProvidesDrawsPresenterFactory.providesDrawsPresenter(drawsFragmentModule, viewContract, getDrawsUseCase(), getWinnersDrawUrl(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      /**
       * The adapter receives the application context, not a fragment context. It is also bound to
       * the same view contract as the presenter.
       */
      private DrawItemAdapter drawItemAdapter() {
        return DrawsFragmentModule_ProvideDrawItemAdapterFactory.provideDrawItemAdapter(drawsFragmentModule, DaggerAppComponent.this.application, viewContract);
      }

      @Override
      public void inject(DrawsFragment drawsFragment) {
        injectDrawsFragment(drawsFragment);
      }
    }

    /**
     * Child component for the incentives fragment. The logged-in panelist use case comes from the
     * enclosing dashboard component, not from this one.
     */
    private final class IncentivesComponentImpl implements IncentivesComponent {
      private final IncentivesFragmentModule incentivesFragmentModule;

      private final IncentivesView viewContract;

      private IncentivesComponentImpl(IncentivesFragmentModule incentivesFragmentModuleParam,
          IncentivesView viewContractParam) {
        this.incentivesFragmentModule = incentivesFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      /**
       * The presenter is created fresh on each call. Injecting twice therefore replaces the
       * fragment's presenter with a different instance.
       */
      private IncentivesPresenter incentivesPresenter() {
        return IncentivesFragmentModule_ProvidesIncentivesPresenterFactory.providesIncentivesPresenter(incentivesFragmentModule, viewContract, DashboardComponentImpl.this.getLoggedInPanelistUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(IncentivesFragment incentivesFragment) {
        injectIncentivesFragment(incentivesFragment);
      }

      private IncentivesFragment injectIncentivesFragment(IncentivesFragment instance) {
        IncentivesFragment_MembersInjector.injectPresenter(instance, incentivesPresenter());
        return instance;
      }
    }

    /**
     * Child component for the account fragment. It mixes three sources: use cases built here,
     * helpers on the dashboard component, and app-level repositories.
     */
    private final class AccountComponentImpl implements AccountComponent {
      private final AccountFragmentModule accountFragmentModule;

      private final AccountView viewContract;

      private AccountComponentImpl(AccountFragmentModule accountFragmentModuleParam,
          AccountView viewContractParam) {
        this.accountFragmentModule = accountFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      private GetKorusAmountUseCase getKorusAmountUseCase() {
        return new GetKorusAmountUseCase(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      /**
       * Log out takes the auth, search history, banner, Atlas and user repositories. Every store
       * it touches has to be listed here. If a new per-user store is added, it must be passed in
       * here as well.
       */
      private LogOutUseCaseKt logOutUseCaseKt() {
        return new LogOutUseCaseKt(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.provideAuthUserRepositoryProvider.get(), DaggerAppComponent.this.provideSearchHistoryRepositoryProvider.get(), DaggerAppComponent.this.provideBannerRepositoryProvider.get(), DaggerAppComponent.this.provideAtlasRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      /**
       * A new ShippingContactMapper is created on each call, so mapper instances are never shared.
       */
      private GetShippingContactsUseCase getShippingContactsUseCase() {
        return new GetShippingContactsUseCase(DaggerAppComponent.this.provideShippingContactRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCountryRepositoryProvider.get(), new ShippingContactMapper());
      }

      /**
       * GetRegionsUseCase and GetSubRegionsUseCase take the same repositories. Each one gets its
       * own RegionMapper instance.
       */
      private GetRegionsUseCase getRegionsUseCase() {
        return new GetRegionsUseCase(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCountryRepositoryProvider.get(), new RegionMapper());
      }

      private GetPrivacySettingsUseCase getPrivacySettingsUseCase() {
        return new GetPrivacySettingsUseCase(DaggerAppComponent.this.providePrivacySettingsRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      private GetSubRegionsUseCase getSubRegionsUseCase() {
        return new GetSubRegionsUseCase(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideCountryRepositoryProvider.get(), new RegionMapper());
      }

      /**
       * The argument order must match the factory method's parameter list, and several arguments
       * share types with their neighbours. Reordering them could still compile while wiring the
       * wrong use case.
       */
      private AccountPresenter accountPresenter() {
        return AccountFragmentModule_ProvidePresenterFactory.providePresenter(accountFragmentModule, viewContract, DashboardComponentImpl.this.getLoggedInPanelistUseCase(), getKorusAmountUseCase(), logOutUseCaseKt(), getShippingContactsUseCase(), getRegionsUseCase(), DashboardComponentImpl.this.getLocationStatusUseCase(), getPrivacySettingsUseCase(), DashboardComponentImpl.this.initAndStartScopesiUseCase(), new PartnerPrivacySettingMapper(), getSubRegionsUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
      }

      /**
       * The presenter is the only member injected into the account fragment.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectPresenter(instance, accountPresenter());
        return instance;
      }
    }

    /**
     * Child component for the survey fragment. The surveys use case is supplied by the dashboard
     * component.
     */
    private final class SurveyComponentImpl implements SurveyComponent {
      private final SurveyFragmentModule surveyFragmentModule;

      private final SurveyFragmentView viewContract;

      private SurveyComponentImpl(SurveyFragmentModule surveyFragmentModuleParam,
          SurveyFragmentView viewContractParam) {
        this.surveyFragmentModule = surveyFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      private SurveyPresenter surveyPresenter() {
        return SurveyFragmentModule_ProvidePresenterFactory.providePresenter(surveyFragmentModule, viewContract, DashboardComponentImpl.this.getSurveysUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(SurveyFragment surveyFragment) {
        injectSurveyFragment(surveyFragment);
      }

      private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
        SurveyFragment_MembersInjector.injectPresenter(instance, surveyPresenter());
        return instance;
      }
    }

    /**
     * Child component for the premium fragment. The badge and panelist use cases come from the
     * dashboard component. The remaining use cases are created here on each call.
     */
    private final class PremiumComponentImpl implements PremiumComponent {
      private final PremiumFragmentModule premiumFragmentModule;

      private final PremiumFragmentView viewContract;

      private PremiumComponentImpl(PremiumFragmentModule premiumFragmentModuleParam,
          PremiumFragmentView viewContractParam) {
        this.premiumFragmentModule = premiumFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      private GetPremiumDeviceStateUseCase getPremiumDeviceStateUseCase() {
        return new GetPremiumDeviceStateUseCase(DaggerAppComponent.this.providesExecutorIOProvider.get(), DaggerAppComponent.this.providesExecutorUIProvider.get(), DaggerAppComponent.this.providePremiumRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      private GetSpecialDeviceHelpCenterUrlUseCase getSpecialDeviceHelpCenterUrlUseCase() {
        return new GetSpecialDeviceHelpCenterUrlUseCase(DaggerAppComponent.this.provideRemoteConfigRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
      }

      /**
       * Checks whether the device is special. It combines user data, remote config and the
       * special-device repository.
       */
      private CheckSpecialDeviceUseCase checkSpecialDeviceUseCase() {
        return new CheckSpecialDeviceUseCase(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideRemoteConfigRepositoryProvider.get(), DaggerAppComponent.this.providesSpecialDeviceRepositoryProvider.get());
      }

      /**
       * ShouldShowPartiallyActiveLabelUseCase and PauseMeterUseCase are created with no
       * dependencies, so each presenter gets its own instances.
       */
      private PremiumPresenter premiumPresenter() {
        return PremiumFragmentModule_ProvidePresenterFactory.providePresenter(premiumFragmentModule, viewContract, getPremiumDeviceStateUseCase(), DashboardComponentImpl.this.shouldShowPremiumBadgeUseCase(), new ShouldShowPartiallyActiveLabelUseCase(), DashboardComponentImpl.this.getLoggedInPanelistUseCase(), new PauseMeterUseCase(), getSpecialDeviceHelpCenterUrlUseCase(), checkSpecialDeviceUseCase(), DaggerAppComponent.this.providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(PremiumFragment premiumFragment) {
        injectPremiumFragment(premiumFragment);
      }

      private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
        PremiumFragment_MembersInjector.injectPresenter(instance, premiumPresenter());
        return instance;
      }
    }
  }
}
