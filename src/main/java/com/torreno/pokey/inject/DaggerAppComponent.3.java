package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torreno.pokey.data.datasource.LogHelper;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.datasource.UserInfoProvider;
import com.torreno.pokey.data.datasource.UserInfoProvider_MembersInjector;
import com.torreno.pokey.domain.crypt.ProviderCredentials;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.SanctionRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.ShopRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.incentives.search.AddQuerySearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.DeleteSearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.GetSearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.presentation.services.LorvitecFirebaseMessagingService;
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity;
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.account.InfoAboutPrivacyActivity;
import com.torreno.pokey.presentation.ui.activities.account.InfoAboutPrivacyActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.incentives.DrawRulesActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.DrawRulesActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter;
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter;
import com.torreno.pokey.presentation.ui.di.account.ChangePasswordComponent;
import com.torreno.pokey.presentation.ui.di.account.HelpComponent;
import com.torreno.pokey.presentation.ui.di.account.HistoryComponent;
import com.torreno.pokey.presentation.ui.di.account.HistoryDetailsComponent;
import com.torreno.pokey.presentation.ui.di.account.PersonalInfoComponent;
import com.torreno.pokey.presentation.ui.di.account.PrivacyDashboardComponent;
import com.torreno.pokey.presentation.ui.di.account.PrivacySettingsComponent;
import com.torreno.pokey.presentation.ui.di.account.SupportMessageComponent;
import com.torreno.pokey.presentation.ui.di.atlas.AtlasConfigurationComponent;
import com.torreno.pokey.presentation.ui.di.atlas.AtlasProposalComponent;
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent;
import com.torreno.pokey.presentation.ui.di.incentives.AllCategoriesComponent;
import com.torreno.pokey.presentation.ui.di.incentives.FeedbackFragmentComponent;
import com.torreno.pokey.presentation.ui.di.incentives.IncentiveDetailComponent;
import com.torreno.pokey.presentation.ui.di.premium.PremiumConfigurationComponent;
import com.torreno.pokey.presentation.ui.di.premium.PremiumProposalComponent;
import com.torreno.pokey.presentation.ui.di.premium.SpecialDeviceConfigComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemConfirmationComponent;
import com.torreno.pokey.presentation.ui.di.redeem.RedeemSuccessComponent;
import com.torreno.pokey.presentation.ui.di.sanctions.SanctionsComponent;
import com.torreno.pokey.presentation.ui.di.searching.CategoryResultComponent;
import com.torreno.pokey.presentation.ui.di.searching.GetQueryComponent;
import com.torreno.pokey.presentation.ui.di.searching.LoadedQueryComponent;
import com.torreno.pokey.presentation.ui.di.searching.SearchComponent;
import com.torreno.pokey.presentation.ui.di.shippingaddress.ShippingAddressComponent;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel;

import javax.inject.Provider;

/**
 * Dagger-style root component: each dependency is reached through a Provider field, and every
 * accessor below calls get() at the moment of use, so whether two callers share an instance
 * depends on how each provider was built, not on this class.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * None of these provider fields is assigned in this class body; every get() below assumes they
     * were set before any inject or factory method runs, otherwise the call fails with a
     * NullPointerException.
     */
    private Provider<AtlasRepository> provideAtlasRepositoryProvider;
    private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;
    private Provider<BannerRepository> provideBannerRepositoryProvider;
    private Provider<CountryRepository> provideCountryRepositoryProvider;
    private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;
    private Provider<IncentiveRepository> provideItemsRepositoryProvider;
    private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;
    private Provider<RedeemRepository> provideRedeemRepositoryProvider;
    private Provider<SanctionRepository> provideSanctionRepositoryProvider;
    private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;
    private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;
    private Provider<ShopRepository> provideShopRepositoryProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private Provider<ExecutorIO> providesExecutorIOProvider;
    private Provider<ExecutorUI> providesExecutorUIProvider;
    private Provider<UserInfoLocalDataSource> providesLocalUserInfoDatasourceProvider;
    private Provider<LogHelper> providesLoggerProvider;
    private Provider<Gson> providesNormalGsonProvider;
    private Provider<PrivateCloudDataStore> providesPrivateRemoteDatasourceProvider;
    private Provider<SharedPreferences> providesSharedPreferencesProvider;
    private Provider<ProviderCredentials> providesTokenProvider;
    private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;
    /**
     * The Application is held directly rather than through a provider and is passed to
     * TestInstances as the very same object.
     */
    private final Application application;

    /**
     * Each call returns a fresh builder; nothing is cached, so two calls give two independent
     * subcomponent builders.
     */
    @Override
    public DashboardComponent.Builder getDashComponentBuilder() {
        return new DashboardComponentBuilder();
    }

    @Override
    public HelpComponent.Builder getHelpComponentBuilder() {
        return new HelpComponentBuilder();
    }

    @Override
    public SupportMessageComponent.Builder getSupportMessageComponentBuilder() {
        return new SupportMessageComponentBuilder();
    }

    @Override
    public RedeemSuccessComponent.Builder getRedeemSuccessComponentBuilder() {
        return new RedeemSuccessComponentBuilder();
    }

    @Override
    public GetQueryComponent.Builder getGetQueryComponentBuilder() {
        return new GetQueryComponentBuilder();
    }

    @Override
    public LoadedQueryComponent.Builder getLoadedQueryComponentBuilder() {
        return new LoadedQueryComponentBuilder();
    }

    @Override
    public CategoryResultComponent.Builder getCategoryResultComponentBuilder() {
        return new CategoryResultComponentBuilder();
    }

    /**
     * Deliberately empty: the messaging service is accepted by the component but receives no
     * fields from it.
     */
    @Override
    public void inject(LorvitecFirebaseMessagingService service) {}

    @Override
    public void inject(NqApplication application) {
        injectNqApplication(application);
    }

    @Override
    public void inject(QaInfoActivity qaInfoActivity) {
        injectQaInfoActivity(qaInfoActivity);
    }

    @Override
    public void inject(DrawRulesActivity drawRulesActivity) {
        injectDrawRulesActivity(drawRulesActivity);
    }

    @Override
    public void inject(UserInfoProvider userInfoProvider) {
        injectUserInfoProvider(userInfoProvider);
    }

    /**
     * The parameter is named application but is an InfoAboutPrivacyActivity; it is injected like
     * the other activities, with the user repository only.
     */
    @Override
    public void inject(InfoAboutPrivacyActivity application) {
        injectInfoAboutPrivacyActivity(application);
    }

    @Override
    public void inject(TestInstances testInstances) {
        injectTestInstances(testInstances);
    }

    /**
     * Each getter in this group creates a new subcomponent instance per call, so state held by one
     * subcomponent is never shared with another call's result.
     */
    @Override
    public ChangePasswordComponent getChangePasswordComponent() {
        return new ChangePasswordComponentImpl();
    }

    @Override
    public HistoryComponent getHistoryComponent() {
        return new HistoryComponentImpl();
    }

    @Override
    public HistoryDetailsComponent getHistoryDetailComponent() {
        return new HistoryDetailsComponentImpl();
    }

    @Override
    public PrivacyDashboardComponent getPrivacyDashBoardComponent() {
        return new PrivacyDashboardComponentImpl();
    }

    @Override
    public PrivacySettingsComponent getPrivacyPrivacySettings() {
        return new PrivacySettingsComponentImpl();
    }

    @Override
    public PersonalInfoComponent getPersonalInfoComponent() {
        return new PersonalInfoComponentImpl();
    }

    /**
     * The method name is spelled Sipping; it is part of the AppComponent contract, so renaming it
     * here alone would break the override.
     */
    @Override
    public ShippingAddressComponent getSippingAddressComponent() {
        return new ShippingAddressComponentImpl();
    }

    @Override
    public AtlasConfigurationComponent getAtlasConfigurationComponent() {
        return new AtlasConfigurationComponentImpl();
    }

    @Override
    public AtlasProposalComponent getAtlasProposalComponent() {
        return new AtlasProposalComponentImpl();
    }

    @Override
    public AllCategoriesComponent getAllCategoriesComponent() {
        return new AllCategoriesComponentImpl();
    }

    @Override
    public IncentiveDetailComponent getIncentiveDetailComponent() {
        return new IncentiveDetailComponentImpl();
    }

    @Override
    public FeedbackFragmentComponent getFeedbackFragmentComponent() {
        return new FeedbackFragmentComponentImpl();
    }

    @Override
    public PremiumConfigurationComponent getPremiumConfigurationComponent() {
        return new PremiumConfigurationComponentImpl();
    }

    @Override
    public PremiumProposalComponent getPremiumProposalComponent() {
        return new PremiumProposalComponentImpl();
    }

    @Override
    public SpecialDeviceConfigComponent getSpecialDeviceConfigComponent() {
        return new SpecialDeviceConfigComponentImpl();
    }

    @Override
    public RedeemComponent getRedeemComponent() {
        return new RedeemComponentImpl();
    }

    @Override
    public RedeemConfirmationComponent getRedeemConfirmationComponent() {
        return new RedeemConfirmationComponentImpl();
    }

    @Override
    public SanctionsComponent getSanctionsComponent() {
        return new SanctionsComponentImpl();
    }

    @Override
    public SearchComponent getSearchComponent() {
        return new SearchComponentImpl();
    }

    /**
     * Sets three members on the application in this order; if a provider's get() throws, the
     * members already set stay set and the rest remain unset.
     */
    private NqApplication injectNqApplication(NqApplication instance) {
        NqApplication_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
        NqApplication_MembersInjector.injectTrackEventUseCase(instance, providesTrackEventUseCaseProvider.get());
        NqApplication_MembersInjector.injectURepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    private QaInfoActivity injectQaInfoActivity(QaInfoActivity instance) {
        QaInfoActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    private DrawRulesActivity injectDrawRulesActivity(DrawRulesActivity instance) {
        DrawRulesActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    /**
     * UserInfoProvider is filled by member injection rather than constructor injection, so its
     * three fields are usable only after inject(UserInfoProvider) has run.
     */
    private UserInfoProvider injectUserInfoProvider(UserInfoProvider instance) {
        UserInfoProvider_MembersInjector.injectUserInfoLocalDataSource(instance, providesLocalUserInfoDatasourceProvider.get());
        UserInfoProvider_MembersInjector.injectCredentials(instance, providesTokenProvider.get());
        UserInfoProvider_MembersInjector.injectLog(instance, providesLoggerProvider.get());
        return instance;
    }

    private InfoAboutPrivacyActivity injectInfoAboutPrivacyActivity(InfoAboutPrivacyActivity instance) {
        InfoAboutPrivacyActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
    }

    /**
     * Fills TestInstances with repositories, a login use case, data sources, Gson, the Application
     * and preferences; the login use case comes from loginUseCaseKt(), a factory method rather
     * than a provider field.
     */
    private TestInstances injectTestInstances(TestInstances instance) {
        TestInstances_MembersInjector.injectUserAuthRepository(instance, provideAuthUserRepositoryProvider.get());
        TestInstances_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        TestInstances_MembersInjector.injectLoginUseCase(instance, loginUseCaseKt());
        TestInstances_MembersInjector.injectPrivateCloudDataStore(instance, providesPrivateRemoteDatasourceProvider.get());
        TestInstances_MembersInjector.injectUserInfoLocalDataSource(instance, providesLocalUserInfoDatasourceProvider.get());
        TestInstances_MembersInjector.injectGson(instance, providesNormalGsonProvider.get());
        TestInstances_MembersInjector.injectApplication(instance, application);
        TestInstances_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
        return instance;
    }

    /**
     * Subcomponent for the sanctions screens and the physical redeem screen. Its private factories
     * build new use cases and view models on every call, while repositories and executors come
     * from the parent's providers.
     */
    private final class SanctionsComponentImpl implements SanctionsComponent {
        /**
         * Both inject methods forward to member-injection helpers; the view model factories below
         * are what those helpers hand to the activities.
         */
        @Override
        public void inject(ISOSanctionActivity activity) {
            injectISOSanctionActivity(activity);
        }

        @Override
        public void inject(RedeemPhysicalActivity activity) {
            injectRedeemPhysicalActivity(activity);
        }

        /**
         * The under-age view model only needs the help-center URL use case, which in turn reads
         * both the user and shop repositories.
         */
        private ISOSanctionsUnderAgeViewModel iSOSanctionsUnderAgeViewModel() {
            return new ISOSanctionsUnderAgeViewModel(getHelpCenterUrlUseCase());
        }

        private GetHelpCenterUrlUseCase getHelpCenterUrlUseCase() {
            return new GetHelpCenterUrlUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get(), provideShopRepositoryProvider.get());
        }

        /**
         * Each call builds a new update-sanction use case and a new log-out use case, so the view
         * model never shares them with another screen.
         */
        private ISOSanctionsViewModel iSOSanctionsViewModel() {
            return new ISOSanctionsViewModel(updateIsoSanctionUseCase(), logOutUseCaseKt());
        }

        /**
         * Argument order must match RedeemViewModel's constructor exactly: redeem, shipping
         * contacts, regions, sub-regions, logged-in panelist, tracking, error logging, then the
         * mapper. Swapping two use cases of the same type would compile silently only if their
         * types matched, so keep the order.
         */
        private RedeemViewModel redeemViewModel() {
            // A separate RedeemModelMapper is created here and another in
            // redeemIncentiveUseCase(), so the view model and the use case never hold the same
            // mapper object.
            return new RedeemViewModel(redeemIncentiveUseCase(), getShippingContactsUseCase(), getRegionsUseCase(), getSubRegionsUseCase(), getLoggedInPanelistUseCase(), providesTrackEventUseCaseProvider.get(), logErrorUseCase(), new RedeemModelMapper());
        }

        private GetLoggedInPanelistUseCase getLoggedInPanelistUseCase() {
            return new GetLoggedInPanelistUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideUserRepositoryProvider.get());
        }

        private UpdateIsoSanctionUseCase updateIsoSanctionUseCase() {
            return new UpdateIsoSanctionUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideSanctionRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * Log-out touches auth, search history, banner, atlas and user repositories, so any new
         * per-user store that must be cleared on log-out has to be added to this constructor call
         * as well.
         */
        private LogOutUseCaseKt logOutUseCaseKt() {
            return new LogOutUseCaseKt(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideAuthUserRepositoryProvider.get(), provideSearchHistoryRepositoryProvider.get(), provideBannerRepositoryProvider.get(), provideAtlasRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }

        /**
         * Unlike the executor-based use cases, the redeem, shipping, region and error-logging use
         * cases take no ExecutorIO or ExecutorUI here.
         */
        private RedeemIncentiveUseCase redeemIncentiveUseCase() {
            return new RedeemIncentiveUseCase(provideRedeemRepositoryProvider.get(), provideUserRepositoryProvider.get(), new RedeemModelMapper());
        }

        private GetShippingContactsUseCase getShippingContactsUseCase() {
            return new GetShippingContactsUseCase(provideShippingContactRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new ShippingContactMapper());
        }

        /**
         * Regions and sub-regions are built from the same two repositories, each with its own new
         * RegionMapper.
         */
        private GetRegionsUseCase getRegionsUseCase() {
            return new GetRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private GetSubRegionsUseCase getSubRegionsUseCase() {
            return new GetSubRegionsUseCase(provideUserRepositoryProvider.get(), provideCountryRepositoryProvider.get(), new RegionMapper());
        }

        private LogErrorUseCase logErrorUseCase() {
            return new LogErrorUseCase(provideFirebaseLogRepositoryProvider.get(), provideLorvitecLogRepositoryProvider.get(), provideUserRepositoryProvider.get());
        }
    }

    /**
     * Subcomponent for the search screen: the adapters and the view model are created new for
     * every injected activity.
     */
    private final class SearchComponentImpl implements SearchComponent {
        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        /**
         * Adapters are set before the view model; each activity receives its own adapter
         * instances, so adapter state is never shared between two search activities.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            SearchActivity_MembersInjector.injectHistorySearchAdapter(instance, new HistorySearchAdapter());
            SearchActivity_MembersInjector.injectResultSearchAdapter(instance, new ResultSearchAdapter());
            SearchActivity_MembersInjector.injectViewModel(instance, searchActivityViewModel());
            return instance;
        }

        /**
         * All three history use cases read the same search-history provider, so whether add, get
         * and delete act on one store depends on that provider returning a shared repository.
         */
        private SearchActivityViewModel searchActivityViewModel() {
            return new SearchActivityViewModel(getSearchHistoryUseCase(), addQuerySearchHistoryUseCase(), searchIncentivesUseCase(), deleteSearchHistoryUseCase(), providesTrackEventUseCaseProvider.get());
        }

        private DeleteSearchHistoryUseCase deleteSearchHistoryUseCase() {
            return new DeleteSearchHistoryUseCase(provideSearchHistoryRepositoryProvider.get());
        }

        private GetSearchHistoryUseCase getSearchHistoryUseCase() {
            return new GetSearchHistoryUseCase(provideSearchHistoryRepositoryProvider.get());
        }

        private AddQuerySearchHistoryUseCase addQuerySearchHistoryUseCase() {
            return new AddQuerySearchHistoryUseCase(provideSearchHistoryRepositoryProvider.get());
        }

        /**
         * Only the incentive search runs through the IO and UI executors; the history use cases
         * are built without them.
         */
        private SearchIncentivesUseCase searchIncentivesUseCase() {
            return new SearchIncentivesUseCase(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideItemsRepositoryProvider.get(), provideUserRepositoryProvider.get(), new IncentiveItemMapper());
        }
    }
}
