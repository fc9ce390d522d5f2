package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.LogHelper;
import com.torreno.pokey.data.datasource.NotificationLocalDataSource;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.datasource.RemoteConfigDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi;
import com.torreno.pokey.data.datasource.interfaces.PublicLorvitecApi;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ConfirmationDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.FeedbackDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.FeedbackStatsDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SubcategoryDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ShippingContactBodyMapper_Factory;
import com.torreno.pokey.data.local.db.AppDatabase;
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource;
import com.torreno.pokey.domain.crypt.CypherController;
import com.torreno.pokey.domain.crypt.ProviderCredentials;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;
import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.InAppReviewRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.InstallationIdRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.PushNotificationRepository;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.SanctionRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.ShopRepository;
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;
import com.torreno.pokey.domain.repositories.SurveyRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt_Factory;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;
import com.torreno.pokey.presentation.ui.di.login.LoginComponent;
import com.torreno.pokey.presentation.ui.di.splash.SplashComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-wide dependency graph. Bindings wrapped with DoubleCheck live as long as this object
 * does, so it should be created once per process and kept. Building a second instance would create
 * a second database, a second set of network clients and a second set of repositories.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> applicationProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<RefreshTokenUseCase> provideRefreshTokenUseCaseProvider;

    private Provider<CypherController> providesCypherProvider;

    private Provider<Gson> providesNormalGsonProvider;

    private Provider<UserInfoLocalDataSource> providesLocalUserInfoDatasourceProvider;

    private Provider<PrivateLorvitecApi> provideRetrofitAuthenticatorProvider;

    private Provider<PrivateCloudDataStore> providesPrivateRemoteDatasourceProvider;

    private Provider<AppDatabase> providesAppDatabaseProvider;

    private Provider<LocalDataStore> providesLocalDatasourceProvider;

    private Provider<UserAuthRemoteDataSource> providesUserAuthRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<PublicCloudDataStore> providesPublicRemoteDatasourceProvider;

    private Provider<InstallationIdLocalDataSource> providesInstallationIdDatasourceProvider;

    private Provider<InstallationIdRepository> providesInstallationIdRepositoryProvider;

    private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

    private Provider<AnalyticRepository> provideAnalyticEventRepositoryProvider;

    private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

    private Provider<ProviderCredentials> providesTokenProvider;

    private Provider<LogHelper> providesLoggerProvider;

    private Provider<ExecutorIO> providesExecutorIOProvider;

    private Provider<ExecutorUI> providesExecutorUIProvider;

    private Provider<RemoteConfigDataStore> provideRemoteConfigDataStoreProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<AdvertisingInfoRepository> provideAdvertisingInfoRepositoryProvider;

    private Provider<PrivacySettingsRepository> providePrivacySettingsRepositoryProvider;

    private Provider<AtlasRepository> provideAtlasRepositoryProvider;

    private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;

    private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;

    private Provider<LoginUseCaseKt> loginUseCaseKtProvider;

    private Provider<PublicLorvitecApi> provideRetrofitLoginProvider;

    private Provider<BannerRepository> provideBannerRepositoryProvider;

    private Provider<InAppReviewRepository> provideInAppReviewRepositoryProvider;

    private Provider<TrackerManager> providesTrackerManagerProvider;

    private Provider<PremiumRepository> providePremiumRepositoryProvider;

    private Provider<NotificationLocalDataSource> providesNotificationLocalDataSourceProvider;

    private Provider<PushNotificationRepository> providesPushNotificationRepositoryProvider;

    private Provider<IncentiveRepository> provideItemsRepositoryProvider;

    private Provider<CategoryRepository> provideCategoryRepositoryProvider;

    private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;

    private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

    private Provider<CountryRepository> provideCountryRepositoryProvider;

    private Provider<SpecialDeviceRepository> providesSpecialDeviceRepositoryProvider;

    private Provider<ShopRepository> provideShopRepositoryProvider;

    private Provider<SupportMessageRepository> provideSupportMessageRepositoryProvider;

    private Provider<SurveyRepository> provideSurveyRepositoryProvider;

    private Provider<EventRepository> provideEventRepositoryProvider;

    private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

    private Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

    private Provider<RedeemRepository> provideRedeemRepositoryProvider;

    private Provider<SeasonalMessageRepository> provideSeasonalMessageRepositoryProvider;

    private Provider<SanctionRepository> provideSanctionRepositoryProvider;

    /**
     * Builds the whole provider graph once, in dependency order. Each factory takes the provider
     * fields it depends on at the moment it is created, so a field must already be assigned before
     * any later line passes it along. Moving a line above the one that sets one of its inputs
     * would hand a null provider to the factory, and the failure would only show when that binding
     * is first requested.
     */
    private void initialize(final AppModule appModule, final NetworkModule networkModule,
            final LocalDataSourcesModule localDataSourcesModule,
            final RepositoryModule repositoryModule, final ExecutorModule executorModule,
            final Application applicationParam) {
        // The Application passed in is wrapped as is, so every binding that needs a Context or
        // Application shares this one object.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // DoubleCheck makes the binding lazy and single-instance for this component: nothing is
        // built until the first get(), and every later get() returns that same object, even across
        // threads. Every binding below that is wrapped this way follows the same rule.
        this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModule, applicationProvider));
        this.provideRefreshTokenUseCaseProvider = DoubleCheck.provider(NetworkModule_ProvideRefreshTokenUseCaseFactory.create(networkModule));
        this.providesCypherProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesCypherFactory.create(localDataSourcesModule, applicationProvider));
        this.providesNormalGsonProvider = DoubleCheck.provider(AppModule_ProvidesNormalGsonFactory.create(appModule));
        // The local user info source is built from the shared preferences, the cipher and the Gson
        // above, so those three must be assigned first.
        this.providesLocalUserInfoDatasourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesLocalUserInfoDatasourceFactory.create(localDataSourcesModule, providesSharedPreferencesProvider, providesCypherProvider, providesNormalGsonProvider));
        // The authenticated API needs the refresh-token use case and the local user info, so both
        // must already exist. Every private data store and repository below reaches the network
        // through this single instance.
        this.provideRetrofitAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitAuthenticatorFactory.create(networkModule, applicationProvider, provideRefreshTokenUseCaseProvider, providesSharedPreferencesProvider, providesLocalUserInfoDatasourceProvider));
        this.providesPrivateRemoteDatasourceProvider = DoubleCheck.provider(NetworkModule_ProvidesPrivateRemoteDatasourceFactory.create(networkModule, provideRetrofitAuthenticatorProvider));
        this.providesAppDatabaseProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesAppDatabaseFactory.create(localDataSourcesModule, applicationProvider));
        this.providesLocalDatasourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesLocalDatasourceFactory.create(localDataSourcesModule, applicationProvider, providesAppDatabaseProvider, providesSharedPreferencesProvider));
        this.providesUserAuthRemoteDataSourceProvider = DoubleCheck.provider(NetworkModule_ProvidesUserAuthRemoteDataSourceFactory.create(networkModule, provideRetrofitAuthenticatorProvider));
        this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, providesLocalDatasourceProvider, PersonalInformationDataMapper_Factory.create(), providesSharedPreferencesProvider, providesLocalUserInfoDatasourceProvider, providesUserAuthRemoteDataSourceProvider));
        // The login API is built from the same inputs as the authenticated one, but as a separate
        // binding, so the two API objects never share state through this component.
        this.provideRetrofitLoginProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitLoginFactory.create(networkModule, applicationProvider, providesSharedPreferencesProvider, provideRefreshTokenUseCaseProvider, providesLocalUserInfoDatasourceProvider));
        this.providesPublicRemoteDatasourceProvider = DoubleCheck.provider(NetworkModule_ProvidesPublicRemoteDatasourceFactory.create(networkModule, provideRetrofitLoginProvider));
        this.providesInstallationIdDatasourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesInstallationIdDatasourceFactory.create(localDataSourcesModule, applicationProvider));
        this.providesInstallationIdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesInstallationIdRepositoryFactory.create(repositoryModule, providesInstallationIdDatasourceProvider, providesPrivateRemoteDatasourceProvider));
        // This repository has the most inputs. Each one, from the public and private data stores
        // to the installation id repository, has to be assigned above this line.
        this.provideAuthUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthUserRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider, providesPrivateRemoteDatasourceProvider, LoginBodyMapper_Factory.create(), providesLocalDatasourceProvider, providesInstallationIdDatasourceProvider, provideRefreshTokenUseCaseProvider, providesSharedPreferencesProvider, providesLocalUserInfoDatasourceProvider, providesUserAuthRemoteDataSourceProvider, providesInstallationIdRepositoryProvider));
        this.provideAnalyticEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAnalyticEventRepositoryFactory.create(repositoryModule, applicationProvider));
        // Event tracking relies on the user, auth and analytics repositories, so it can only be
        // wired after all three.
        this.providesTrackEventUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesTrackEventUseCaseFactory.create(appModule, provideUserRepositoryProvider, provideAuthUserRepositoryProvider, provideAnalyticEventRepositoryProvider));
        this.providesTokenProvider = DoubleCheck.provider(AppModule_ProvidesTokenProviderFactory.create(appModule, applicationProvider));
        this.providesLoggerProvider = DoubleCheck.provider(AppModule_ProvidesLoggerFactory.create(appModule));
        this.providesExecutorIOProvider = DoubleCheck.provider(ExecutorModule_ProvidesExecutorIOFactory.create(executorModule));
        this.providesExecutorUIProvider = DoubleCheck.provider(ExecutorModule_ProvidesExecutorUIFactory.create(executorModule));
        this.provideRemoteConfigDataStoreProvider = DoubleCheck.provider(NetworkModule_ProvideRemoteConfigDataStoreFactory.create(networkModule, providesNormalGsonProvider));
        this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteConfigRepositoryFactory.create(repositoryModule, provideRemoteConfigDataStoreProvider));
        this.provideAdvertisingInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAdvertisingInfoRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider, providesInstallationIdDatasourceProvider, provideRemoteConfigDataStoreProvider, providesPrivateRemoteDatasourceProvider));
        this.providePrivacySettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePrivacySettingsRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, PartnerPrivacyDataMapper_Factory.create(), providesLocalDatasourceProvider));
        // The atlas repository also reads remote config, so the remote config repository must be
        // set up first.
        this.provideAtlasRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAtlasRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, provideRemoteConfigRepositoryProvider, applicationProvider, providesLocalUserInfoDatasourceProvider));
        this.provideFirebaseLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFirebaseLogRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider));
        this.provideLorvitecLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLorvitecLogRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider));
        // Not wrapped in DoubleCheck, so every get() builds a new login use case. Its executors
        // and repositories are still the shared single instances.
        this.loginUseCaseKtProvider = LoginUseCaseKt_Factory.create(providesExecutorIOProvider, providesExecutorUIProvider, provideAuthUserRepositoryProvider, providesInstallationIdRepositoryProvider);
        // The tracker manager is shared, and the premium repository below takes it as an input, so
        // it has to come first.
        this.providesTrackerManagerProvider = DoubleCheck.provider(RepositoryModule_ProvidesTrackerManagerFactory.create(repositoryModule, provideUserRepositoryProvider, provideRemoteConfigRepositoryProvider));
        this.providePremiumRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePremiumRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, providesSharedPreferencesProvider, providesTrackerManagerProvider));
        this.provideInAppReviewRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInAppReviewRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider, providesPrivateRemoteDatasourceProvider, provideRemoteConfigRepositoryProvider));
        this.provideBannerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBannerRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider));
        this.provideSurveyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSurveyRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider));
        this.providesNotificationLocalDataSourceProvider = DoubleCheck.provider(LocalDataSourcesModule_ProvidesNotificationLocalDataSourceFactory.create(localDataSourcesModule, providesSharedPreferencesProvider));
        this.providesPushNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPushNotificationRepositoryFactory.create(repositoryModule, providesNotificationLocalDataSourceProvider));
        // Also unscoped: every get() returns a new category mapper, each with a new subcategory
        // mapper. The items and category repositories below share this provider but do not share
        // the mapper instances.
        this.categoryEntityDataMapperProvider = CategoryEntityDataMapper_Factory.create(SubcategoryDataMapper_Factory.create());
        // Each mapper factory created inline here is unscoped, so this repository gets its own
        // mapper objects, not ones shared with other bindings.
        this.provideItemsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideItemsRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, ItemEntityDataMapper_Factory.create(), IncentiveDetailMapper_Factory.create(), categoryEntityDataMapperProvider));
        this.provideCategoryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCategoryRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, categoryEntityDataMapperProvider));
        this.provideSearchHistoryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchHistoryRepositoryFactory.create(repositoryModule, SearchHistoryDataMapper_Factory.create(), providesLocalDatasourceProvider));
        this.provideShippingContactRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShippingContactRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, ShippingContactMapper_Factory.create(), ShippingContactBodyMapper_Factory.create()));
        this.provideCountryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCountryRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, CountrySchemaDataMapper_Factory.create(), RegionDataMapper_Factory.create(), SubRegionDataMapper_Factory.create()));
        this.providesSpecialDeviceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSpecialDeviceRepositoryFactory.create(repositoryModule, providesLocalDatasourceProvider));
        this.provideShopRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShopRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider));
        this.provideSupportMessageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSupportMessageRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, SupportMessageDataMapper_Factory.create()));
        // The event repository depends on the user repository, so user data and event data go
        // through the same user repository instance.
        this.provideEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEventRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, provideUserRepositoryProvider, UserEventDataMapper_Factory.create(), providesLocalDatasourceProvider));
        this.provideRedeemRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRedeemRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider, RedeemBodyMapper_Factory.create(), RedeemEntityDataMapper_Factory.create(), ConfirmationDataMapper_Factory.create()));
        this.provideFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedbackRepositoryFactory.create(repositoryModule, providesPublicRemoteDatasourceProvider, FeedbackDataMapper_Factory.create(), FeedbackStatsDataMapper_Factory.create()));
        this.provideSeasonalMessageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSeasonalMessageRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider));
        this.provideSanctionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSanctionRepositoryFactory.create(repositoryModule, providesPrivateRemoteDatasourceProvider));
    }

    @Override
    public LoginComponent.Builder getLoggingComponentBuilder() {
        return new LoginComponentBuilder();
    }

    @Override
    public SplashComponent.Builder getSplashComponentBuilder() {
        return new SplashComponentBuilder();
    }

}
