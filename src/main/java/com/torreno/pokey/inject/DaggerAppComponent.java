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
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import javax.inject.Provider;

/**
 * Dagger component for the whole app: every binding is reached through one of the Provider fields
 * below. The fields are filled once by initialize from the constructor and are not reassigned
 * after that.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<Application> applicationProvider;

  private Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  private Provider<LoginUseCaseKt> loginUseCaseKtProvider;

  /**
   * provide* and provides* fields mirror the names of the module methods that back them. The field
   * name and its type can differ (IncentiveRepository comes from provideItemsRepository), so go by
   * the type when looking for a binding.
   */
  private Provider<AdvertisingInfoRepository> provideAdvertisingInfoRepositoryProvider;

  private Provider<AnalyticRepository> provideAnalyticEventRepositoryProvider;

  private Provider<AtlasRepository> provideAtlasRepositoryProvider;

  private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

  private Provider<BannerRepository> provideBannerRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<EventRepository> provideEventRepositoryProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<FirebaseLogRepository> provideFirebaseLogRepositoryProvider;

  private Provider<InAppReviewRepository> provideInAppReviewRepositoryProvider;

  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  private Provider<LorvitecLogRepository> provideLorvitecLogRepositoryProvider;

  private Provider<PremiumRepository> providePremiumRepositoryProvider;

  private Provider<PrivacySettingsRepository> providePrivacySettingsRepositoryProvider;

  private Provider<RedeemRepository> provideRedeemRepositoryProvider;

  private Provider<RefreshTokenUseCase> provideRefreshTokenUseCaseProvider;

  private Provider<RemoteConfigDataStore> provideRemoteConfigDataStoreProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  /**
   * The Provider for PrivateLorvitecApi is named after an authenticator and the one for
   * PublicLorvitecApi after login. They are two separate API bindings and cannot be swapped for
   * each other.
   */
  private Provider<PrivateLorvitecApi> provideRetrofitAuthenticatorProvider;

  private Provider<PublicLorvitecApi> provideRetrofitLoginProvider;

  private Provider<SanctionRepository> provideSanctionRepositoryProvider;

  private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;

  private Provider<SeasonalMessageRepository> provideSeasonalMessageRepositoryProvider;

  private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

  private Provider<ShopRepository> provideShopRepositoryProvider;

  private Provider<SupportMessageRepository> provideSupportMessageRepositoryProvider;

  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<AppDatabase> providesAppDatabaseProvider;

  private Provider<CypherController> providesCypherProvider;

  private Provider<ExecutorIO> providesExecutorIOProvider;

  private Provider<ExecutorUI> providesExecutorUIProvider;

  private Provider<InstallationIdLocalDataSource> providesInstallationIdDatasourceProvider;

  private Provider<InstallationIdRepository> providesInstallationIdRepositoryProvider;

  private Provider<LocalDataStore> providesLocalDatasourceProvider;

  private Provider<UserInfoLocalDataSource> providesLocalUserInfoDatasourceProvider;

  private Provider<LogHelper> providesLoggerProvider;

  private Provider<Gson> providesNormalGsonProvider;

  private Provider<NotificationLocalDataSource> providesNotificationLocalDataSourceProvider;

  private Provider<PrivateCloudDataStore> providesPrivateRemoteDatasourceProvider;

  private Provider<PublicCloudDataStore> providesPublicRemoteDatasourceProvider;

  private Provider<PushNotificationRepository> providesPushNotificationRepositoryProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<SpecialDeviceRepository> providesSpecialDeviceRepositoryProvider;

  private Provider<ProviderCredentials> providesTokenProvider;

  private Provider<TrackEventUseCase> providesTrackEventUseCaseProvider;

  private Provider<TrackerManager> providesTrackerManagerProvider;

  private Provider<UserAuthRemoteDataSource> providesUserAuthRemoteDataSourceProvider;

  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      LocalDataSourcesModule localDataSourcesModuleParam, RepositoryModule repositoryModuleParam,
      ExecutorModule executorModuleParam, Application applicationParam) {

    // The Application is kept as a plain field as well as through applicationProvider, so members
    // built directly in this class can use it without calling a provider.
    this.application = applicationParam;
    // initialize must run before any provider field is read. Every field starts as null, so any
    // call made before this line fails with a NullPointerException. The module instances are used
    // only while wiring and are not stored as fields.
    initialize(appModuleParam, networkModuleParam, localDataSourcesModuleParam,
        repositoryModuleParam, executorModuleParam, applicationParam);

  }

  /**
   * The only way in from outside, because the constructor is private. The Builder collects the
   * modules and the Application and passes them to that constructor.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LoginUseCaseKt on every call rather than keeping one instance. Its four
   * dependencies come from their providers at call time, so each provider's own scoping decides
   * whether they are shared between calls.
   */
  private LoginUseCaseKt loginUseCaseKt() {
    // The arguments are in the order of the LoginUseCaseKt constructor: IO executor, UI executor,
    // auth repository, installation-id repository. Two of them share the ExecutorIO/ExecutorUI
    // pairing, so swapping them by mistake would change which executor runs the work and which one
    // receives the results.
    return new LoginUseCaseKt(providesExecutorIOProvider.get(), providesExecutorUIProvider.get(), provideAuthUserRepositoryProvider.get(), providesInstallationIdRepositoryProvider.get());
  }
}
