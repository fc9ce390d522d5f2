package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;
import com.torreno.pokey.domain.presenters.DonationsPresenter;
import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.domain.presenters.LoginPresenter;
import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase_Factory;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.InitAppUserCase_Factory;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.LogErrorUseCase_Factory;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase_Factory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt_Factory;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase;
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase_Factory;
import com.torreno.pokey.domain.usecases.premium.GetStartScreenUseCase;
import com.torreno.pokey.domain.usecases.premium.GetStartScreenUseCase_Factory;
import com.torreno.pokey.presentation.mapper.BannerModelMapper;
import com.torreno.pokey.presentation.mapper.CategoryModelMapper;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.adapters.BannerAdapter;
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.di.dash.DashboardModule;
import com.torreno.pokey.presentation.ui.di.dash.DonationsComponent;
import com.torreno.pokey.presentation.ui.di.dash.DonationsFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.DonationsFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.DrawsComponent;
import com.torreno.pokey.presentation.ui.di.dash.DrawsFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.GiftComponent;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule_ProvideBannerAdapterFactory;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule_ProvideGiftsPresenterFactory;
import com.torreno.pokey.presentation.ui.di.dash.GiftFragmentModule_ProvideIncentiveItemAdapterFactory;
import com.torreno.pokey.presentation.ui.di.login.LoginComponent;
import com.torreno.pokey.presentation.ui.di.login.LoginModule;
import com.torreno.pokey.presentation.ui.di.login.LoginModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.di.splash.SplashComponent;
import com.torreno.pokey.presentation.ui.di.splash.SplashModule;
import com.torreno.pokey.presentation.ui.di.splash.SplashModule_ProvidePresenterFactory;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked casts come from building generic Provider instances through the raw factory
 * helpers.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdvertisingInfoRepository> provideAdvertisingInfoRepositoryProvider;

  private Provider<AtlasRepository> provideAtlasRepositoryProvider;

  private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

  private Provider<BannerRepository> provideBannerRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;

  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;

  private Provider<PremiumRepository> providePremiumRepositoryProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ExecutorIO> providesExecutorIOProvider;

  private Provider<ExecutorUI> providesExecutorUIProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

  private Provider<LoginUseCaseKt> loginUseCaseKtProvider;

  /**
   * The application instance is passed in through the builder and reused wherever a provider needs
   * it, as the gift adapter does.
   */
  private final Application application;

  /**
   * This inner class reads the outer component's provider fields directly, so it can only exist
   * within a built DaggerAppComponent.
   */
  private final class DashboardComponentImpl implements DashboardComponent {

    private final class DrawsComponentImpl implements DrawsComponent {

      /**
       * The presenter is set before the adapter.
       */
      private DrawsFragment injectDrawsFragment(DrawsFragment instance) {
        DrawsFragment_MembersInjector.injectPresenter(instance, drawsPresenter());
        DrawsFragment_MembersInjector.injectDrawItemAdapter(instance, drawItemAdapter());
        return instance;
      }
    }

    private final class DrawsComponentBuilder implements DrawsComponent.Builder {
      private DrawsView viewContract;

      @Override
      public DrawsComponentBuilder viewContract(DrawsView viewContract) {
        // Null is rejected here, when the view is set, instead of later inside build().
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public DrawsComponent build() {
        // build() throws if viewContract() was never called. A new DrawsFragmentModule is made per
        // build, so modules are never shared between subcomponents.
        Preconditions.checkBuilderRequirement(viewContract, DrawsView.class);
        return new DrawsComponentImpl(new DrawsFragmentModule(), viewContract);
      }
    }

    private final class DonationsComponentImpl implements DonationsComponent {
      private final DonationsView viewContract;

      private final DonationsFragmentModule donationsFragmentModule;

      /**
       * The module and view are kept for the life of this subcomponent. They feed each presenter
       * built by donationsPresenter().
       */
      private DonationsComponentImpl(DonationsFragmentModule donationsFragmentModuleParam, DonationsView viewContractParam) {
        this.donationsFragmentModule = donationsFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      private GetDonationsUseCase getDonationsUseCase() {
        // A new use case and a new IncentiveItemMapper are built on every call. Only the app-level
        // providers decide whether the repositories and executors are shared.
        return new GetDonationsUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideCategoryRepositoryProvider.get(), new IncentiveItemMapper());
      }

      private DonationsPresenter donationsPresenter() {
        // There is no caching here, so each call builds a new presenter with a new
        // GetDonationsUseCase. Calling inject twice gives the fragment two different presenters.
        return DonationsFragmentModule_ProvidePresenterFactory.providePresenter(donationsFragmentModule, viewContract, getDonationsUseCase(), providesTrackEventUseCaseProvider.get());
      }

      @Override
      public void inject(DonationsFragment donationsFragment) {
        injectDonationsFragment(donationsFragment);
      }

      private DonationsFragment injectDonationsFragment(DonationsFragment instance) {
        DonationsFragment_MembersInjector.injectPresenter(instance, donationsPresenter());
        return instance;
      }
    }

    private final class DonationsComponentBuilder implements DonationsComponent.Builder {
      private DonationsView viewContract;

      @Override
      public DonationsComponentBuilder viewContract(DonationsView viewContract) {
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public DonationsComponent build() {
        // build() fails unless a view was given. Each build creates its own
        // DonationsFragmentModule.
        Preconditions.checkBuilderRequirement(viewContract, DonationsView.class);
        return new DonationsComponentImpl(new DonationsFragmentModule(), viewContract);
      }
    }

    private final class GiftComponentImpl implements GiftComponent {
      private final GiftsView viewContract;

      private final GiftFragmentModule giftFragmentModule;

      /**
       * The module and view are kept for the life of this subcomponent, and every provisioning
       * method below reads them.
       */
      private GiftComponentImpl(GiftFragmentModule giftFragmentModuleParam, GiftsView viewContractParam) {
        this.giftFragmentModule = giftFragmentModuleParam;
        this.viewContract = viewContractParam;
      }

      private GetFeaturedUseCase getFeaturedUseCase() {
        return new GetFeaturedUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveItemMapper());
      }

      private GetGiftCategoriesUseCase getGiftCategoriesUseCase() {
        return new GetGiftCategoriesUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideCategoryRepositoryProvider.get(), provideUserRepositoryProvider.get());
      }

      private GetBannersUseCase getBannersUseCase() {
        return new GetBannersUseCase(provideBannerRepositoryProvider.get(), new BannerModelMapper());
      }

      private GiftsPresenter giftsPresenter() {
        // As in donations, this presenter and every use case passed to it are built anew on each
        // inject call, with nothing kept by the component.
        return GiftFragmentModule_ProvideGiftsPresenterFactory.provideGiftsPresenter(giftFragmentModule, viewContract, getFeaturedUseCase(), getGiftCategoriesUseCase(), new CategoryModelMapper(), getBannersUseCase(), providesTrackEventUseCaseProvider.get());
      }

      private GiftItemAdapter giftItemAdapter() {
        // The adapter takes the application rather than the fragment as its context argument.
        return GiftFragmentModule_ProvideIncentiveItemAdapterFactory.provideIncentiveItemAdapter(giftFragmentModule, application, viewContract);
      }

      private BannerAdapter bannerAdapter() {
        return GiftFragmentModule_ProvideBannerAdapterFactory.provideBannerAdapter(giftFragmentModule, viewContract);
      }

      @Override
      public void inject(GiftsFragment giftsFragment) {
        injectGiftsFragment(giftsFragment);
      }

      /**
       * The presenter is injected first, then the gift adapter, then the banner adapter. Each one
       * comes from its own fresh provisioning call.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        GiftsFragment_MembersInjector.injectPresenter(instance, giftsPresenter());
        GiftsFragment_MembersInjector.injectGiftsAdapter(instance, giftItemAdapter());
        GiftsFragment_MembersInjector.injectBannerAdapter(instance, bannerAdapter());
        return instance;
      }
    }

    private final class GiftComponentBuilder implements GiftComponent.Builder {
      private GiftsView viewContract;

      @Override
      public GiftComponentBuilder viewContract(GiftsView viewContract) {
        this.viewContract = Preconditions.checkNotNull(viewContract);
        return this;
      }

      @Override
      public GiftComponent build() {
        // build() fails unless a view was given. Each build creates its own GiftFragmentModule.
        Preconditions.checkBuilderRequirement(viewContract, GiftsView.class);
        return new GiftComponentImpl(new GiftFragmentModule(), viewContract);
      }
    }
  }

  private final class DashboardComponentBuilder implements DashboardComponent.Builder {
    private DashboardView viewContract;

    @Override
    public DashboardComponentBuilder viewContract(DashboardView viewContract) {
      this.viewContract = Preconditions.checkNotNull(viewContract);
      return this;
    }

    @Override
    public DashboardComponent build() {
      // build() fails unless a view was given. Each build gets a new DashboardModule.
      Preconditions.checkBuilderRequirement(viewContract, DashboardView.class);
      return new DashboardComponentImpl(new DashboardModule(), viewContract);
    }
  }

  private final class SplashComponentImpl implements SplashComponent {
    private Provider<GetAdvertisingIdUseCase> getAdvertisingIdUseCaseProvider;

    private Provider<GetStartScreenUseCase> getStartScreenUseCaseProvider;

    private Provider<InitAppUserCase> initAppUserCaseProvider;

    private Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

    private Provider<SplashView> viewContractProvider;

    private Provider<SplashPresenter> providePresenterProvider;

    /**
     * All providers are wired once, in the constructor. After that, inject only reads them.
     */
    private SplashComponentImpl(SplashModule splashModuleParam, SplashView viewContractParam) {

      initialize(splashModuleParam, viewContractParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashModule splashModuleParam, final SplashView viewContractParam) {
      // Wrapping the view in a provider lets it feed the factory-based graph built below, and
      // every use returns this same view instance.
      this.viewContractProvider =  InstanceFactory.create(viewContractParam);
      this.initAppUserCaseProvider = InitAppUserCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideAuthUserRepositoryProvider, providesSharedPreferencesProvider);
      this.getAdvertisingIdUseCaseProvider = GetAdvertisingIdUseCase_Factory.create(provideAdvertisingInfoRepositoryProvider);
      this.sendAdvertisingIdUseCaseProvider = SendAdvertisingIdUseCase_Factory.create(provideAuthUserRepositoryProvider, provideUserRepositoryProvider, provideAdvertisingInfoRepositoryProvider);
      this.getStartScreenUseCaseProvider = GetStartScreenUseCase_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, providePremiumRepositoryProvider, provideAtlasRepositoryProvider);
      // DoubleCheck makes the presenter a per-component singleton, so each SplashComponentImpl
      // builds it once and returns it on every later get(). The use-case providers above are not
      // wrapped, so each presenter creation gets fresh use cases.
      this.providePresenterProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, viewContractProvider, initAppUserCaseProvider, getAdvertisingIdUseCaseProvider, sendAdvertisingIdUseCaseProvider, providesTrackEventUseCaseProvider, getStartScreenUseCaseProvider, provideUserRepositoryProvider, loginUseCaseKtProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Because the presenter provider is wrapped in DoubleCheck, injecting the same activity
      // twice through one component hands it the same presenter.
      SplashActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class SplashComponentBuilder implements SplashComponent.Builder {
    private SplashView viewContract;

    @Override
    public SplashComponentBuilder viewContract(SplashView viewContract) {
      this.viewContract = Preconditions.checkNotNull(viewContract);
      return this;
    }

    @Override
    public SplashComponent build() {
      // build() fails unless a view was given. Each build gets a new SplashModule, so every
      // SplashComponent has its own presenter.
      Preconditions.checkBuilderRequirement(viewContract, SplashView.class);
      return new SplashComponentImpl(new SplashModule(), viewContract);
    }
  }

  private final class LoginComponentImpl implements LoginComponent {
    private Provider<GetLandingPageUseCase> getLandingPageUseCaseProvider;

    private Provider<LogErrorUseCase> logErrorUseCaseProvider;

    private Provider<SendAdvertisingIdUseCase> sendAdvertisingIdUseCaseProvider;

    private Provider<SoftLogOutUseCaseKt> softLogOutUseCaseKtProvider;

    private Provider<LoginView> viewContractProvider;

    private Provider<LoginPresenter> providePresenterProvider;

    private LoginComponentImpl(LoginModule loginModuleParam, LoginView viewContractParam) {

      initialize(loginModuleParam, viewContractParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam, final LoginView viewContractParam) {
      // Wrapping the view in a provider lets the factory-based presenter graph below take it as a
      // dependency, and every use gets this same view.
      this.viewContractProvider =  InstanceFactory.create(viewContractParam);
      this.getLandingPageUseCaseProvider = GetLandingPageUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      // This provider is created independently of the one in SplashComponentImpl, so the two
      // screens never share a SendAdvertisingIdUseCase instance.
      this.sendAdvertisingIdUseCaseProvider = SendAdvertisingIdUseCase_Factory.create(provideAuthUserRepositoryProvider, provideUserRepositoryProvider, provideAdvertisingInfoRepositoryProvider);
      this.softLogOutUseCaseKtProvider = SoftLogOutUseCaseKt_Factory.create(provideAuthUserRepositoryProvider, provideAtlasRepositoryProvider, provideUserRepositoryProvider);
      this.logErrorUseCaseProvider = LogErrorUseCase_Factory.create(provideFirebaseLogRepositoryProvider, provideLorvitecLogRepositoryProvider, provideUserRepositoryProvider);
      // As with the splash component, DoubleCheck keeps one LoginPresenter per component instance.
      // A new LoginComponent, built again through its builder, yields a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(loginModuleParam, viewContractProvider, getLandingPageUseCaseProvider, sendAdvertisingIdUseCaseProvider, softLogOutUseCaseKtProvider, logErrorUseCaseProvider, providesTrackEventUseCaseProvider, loginUseCaseKtProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private final class LoginComponentBuilder implements LoginComponent.Builder {
    private LoginView viewContract;

    @Override
    public LoginComponentBuilder viewContract(LoginView viewContract) {
      this.viewContract = Preconditions.checkNotNull(viewContract);
      return this;
    }

    @Override
    public LoginComponent build() {
      // build() fails unless a view was given. Each build gets a new LoginModule, so every
      // LoginComponent has its own presenter.
      Preconditions.checkBuilderRequirement(viewContract, LoginView.class);
      return new LoginComponentImpl(new LoginModule(), viewContract);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null application fails at once, not later when it is used.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() throws if application() was never called. The five modules are always created here
      // with their no-argument constructors; callers cannot supply them.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new LocalDataSourcesModule(), new RepositoryModule(), new ExecutorModule(), application);
    }
  }
}
