/*
 * Builds the networking and data-layer objects for Dagger: two Retrofit clients on the same base
 * URL, the two cloud data stores that wrap them, and a singleton for each repository interface
 * plus CategoryEntityDataMapper. The Retrofit qualified with RAuthenticator carries an OkHttp
 * authenticator and adds cookies to requests, and it backs PrivateCloudDataStore. The one
 * qualified with RLogin logs requests and reads cookies from responses, and it backs
 * PublicCloudDataStore. Repository providers list their data stores, mappers and LocalDataStore as
 * parameters, and Dagger resolves these by type. Three providers call sibling methods directly
 * instead of taking the result as a parameter, so each of them builds its own instance.
 */
package com.torreno.pokey.di.modules;

import com.ashokvarma.gander.GanderInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.SettingsManager;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.AtlasStatusDataMapper;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper;
import com.torreno.pokey.data.entity.mappers.FeedbackDataMapper;
import com.torreno.pokey.data.entity.mappers.FeedbackStatsDataMapper;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.PanelistDataMapper;
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper;
import com.torreno.pokey.data.entity.mappers.PremiumStateEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper;
import com.torreno.pokey.data.entity.mappers.SubcategoryDataMapper;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper;
import com.torreno.pokey.data.entity.mappers.SurveyDataMapper;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ShippingContactBodyMapper;
import com.torreno.pokey.data.network.auth.RetrofitAuthenticator;
import com.torreno.pokey.data.network.connection.AddCookiesInterceptor;
import com.torreno.pokey.data.network.connection.ReceivedCookiesInterceptor;
import com.torreno.pokey.data.repository.AdvertisingInfoRepositoryImpl;
import com.torreno.pokey.data.repository.AnalyticRepositoryImpl;
import com.torreno.pokey.data.repository.AtlasRepositoryImpl;
import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.data.repository.CountryRepositoryImpl;
import com.torreno.pokey.data.repository.InAppReviewRepositoryImpl;
import com.torreno.pokey.data.repository.PremiumRepositoryImpl;
import com.torreno.pokey.data.repository.PrivacySettingsRepositoryImpl;
import com.torreno.pokey.data.repository.RemoteConfigRepositoryImpl;
import com.torreno.pokey.data.repository.SanctionRepositoryImpl;
import com.torreno.pokey.data.repository.SeasonalMessageRepositoryImpl;
import com.torreno.pokey.data.repository.ShippingContactRepositoryImpl;
import com.torreno.pokey.data.repository.ShopRepositoryImpl;
import com.torreno.pokey.data.repository.SupportMessageRepositoryImpl;
import com.torreno.pokey.data.repository.SurveyRepositoryImpl;
import com.torreno.pokey.data.repository.incentives.CategoryRepositoryImpl;
import com.torreno.pokey.data.repository.incentives.FeedbackRepositoryImpl;
import com.torreno.pokey.data.repository.incentives.IncentiveRepositoryImpl;
import com.torreno.pokey.data.repository.incentives.RedeemRepositoryImpl;
import com.torreno.pokey.data.repository.incentives.SearchHistoryRepositoryImpl;
import com.torreno.pokey.data.repository.panelist.EventRepositoryImpl;
import com.torreno.pokey.data.repository.panelist.UserAuthRepositoryImpl;
import com.torreno.pokey.data.repository.panelist.UserRepositoryImpl;
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;
import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.InAppReviewRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.SanctionRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.ShopRepository;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;
import com.torreno.pokey.domain.repositories.SurveyRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This module contains the objects to manage the needs of the internet connection services which
 * are exclusively relating to networks.
 * The Retrofit instances are distinguished by the {@link RLogin} and {@link RAuthenticator} qualifiers.
 *
 * @see com.google.gson.Gson
 * @see com.torreno.pokey.data.network.auth.RetrofitAuthenticator
 * @see com.torreno.pokey.data.network.connection.ReceivedCookiesInterceptor
 * @see okhttp3.logging.HttpLoggingInterceptor
 * @see okhttp3.OkHttpClient
 * @see Retrofit
 */
@dagger.Module
public class NetModule {

   /**
    * Both Retrofit clients resolve every relative endpoint path against this value; Retrofit
    * requires a base URL that ends in '/', which this one does.
    */
   private static final String BASE_URL = "https://api.survey-panel.example/kyld/";

    /**
     * Both Retrofit bindings have the same type, so an injection point must carry this annotation
     * to receive the client without an authenticator; without the two qualifiers Dagger would
     * report duplicate Retrofit bindings.
     */
    @Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface RLogin {}
    /**
     * Selects the Retrofit whose OkHttpClient answers authentication challenges through
     * RetrofitAuthenticator.
     */
    @Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface RAuthenticator {}

    @RAuthenticator
    @Singleton
    @Provides
    Retrofit provideRetrofitAuthenticator() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Configured but not attached to this client
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Read and connect timeouts are both 30 seconds, up from OkHttp's default of 10 seconds
        // for each.
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);

        // OkHttp asks the authenticator for a new request when a response demands credentials,
        // such as a 401, and retries with whatever it returns, or stops if it returns null.
        httpClient.authenticator(RetrofitAuthenticator.getInstance());
        // Add cookies interceptor
        httpClient.addInterceptor(new AddCookiesInterceptor());

        // Interceptors run in the order they are added, so Gander records each request after
        // AddCookiesInterceptor has changed it; showNotification(true) has Gander show a
        // notification for captured traffic. BaseApplication.getApp() must already return the
        // application when this provider runs.
        httpClient.addInterceptor(new GanderInterceptor(BaseApplication.getApp().getApplicationContext()).showNotification(true));

        // Default Gson: no custom type adapters or naming policy, so JSON keys map to entity
        // fields exactly as they are declared or annotated.
        Gson gson = new GsonBuilder().create();

        // Writes BASE_URL to the stored environment only when no value is stored (null or empty)
        // and leaves any existing value alone; the Retrofit below is built from BASE_URL in both
        // cases.
        SettingsManager settingsManager = new SettingsManager();
        String environment = settingsManager.getEnvironment();
        if (environment == null || environment.isEmpty()) {
            settingsManager.setEnvironment(BASE_URL);
        }

        // The Gson converter turns JSON bodies into entity objects and back, and the RxJava2
        // adapter lets service interfaces return Observable, Single and similar types.
        return new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build();
    }

    /**
     * Builds the client for calls that go without an authenticator: it logs each request and
     * captures cookies from responses.
     */
    @RLogin
    @Singleton
    @Provides
    Retrofit provideRetrofitLogin() {
      OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      // BASIC logs the request line and the response status, size and duration, but no headers or
      // bodies.
      logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

      // This interceptor is added first, so it is the outermost one and logs each request before
      // the later interceptors see it.
      httpClient.addInterceptor(logging);

        // These are the same 30-second limits as on the authenticated client.
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);

        // Add received cookies interceptor
        httpClient.addInterceptor(new ReceivedCookiesInterceptor());

        // Unlike the authenticated client, this one does not call showNotification, so Gander
        // keeps its default setting.
        httpClient.addInterceptor(new GanderInterceptor(BaseApplication.getApp().getApplicationContext()));

        Gson gson = new GsonBuilder().create();

        // This is the same seeding as in the authenticated provider: whichever provider runs first
        // stores BASE_URL, and the second finds a value already there.
        SettingsManager settingsManager = new SettingsManager();
        String environment = settingsManager.getEnvironment();
        if (environment == null || environment.isEmpty()) {
            settingsManager.setEnvironment(BASE_URL);
        }

        return new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build();

    }

    /**
     * The repository receives both data stores, so it can reach the client without the
     * authenticator and the one with it, plus LocalDataStore for on-device data.
     */
    @Provides
    @Singleton
    UserAuthRepository provideAuthUserRepository(PublicCloudDataStore publicCloudDataStore,
                                                 PrivateCloudDataStore privateCloudDataStore,
                                                 LoginBodyMapper loginBodyMapper,
                                                 LocalDataStore localDataStore) {
        return new UserAuthRepositoryImpl(publicCloudDataStore, privateCloudDataStore, loginBodyMapper, localDataStore);
    }

    /**
     * Dagger matches parameters by type, so their order here need not follow the constructor,
     * which takes LocalDataStore before PanelistDataMapper.
     */
    @Provides
    @Singleton
    UserRepository provideUserRepository(PrivateCloudDataStore privateCloudDataStore,
                                         PanelistDataMapper panelistDataMapper,
                                         LocalDataStore localDataStore,
                                         PersonalInformationDataMapper personalInformationDataMapper) {
        return new UserRepositoryImpl(privateCloudDataStore, localDataStore, panelistDataMapper,personalInformationDataMapper);
    }

    @Provides
    @Singleton
    SupportMessageRepository provideSupportMessageRepository (PrivateCloudDataStore privateCloudDataStore,
                                                             SupportMessageDataMapper supportMessageDataMapper) {
        return new SupportMessageRepositoryImpl(privateCloudDataStore, supportMessageDataMapper);
    }

    /**
     * This provider depends on the UserRepository binding, so Dagger provides that singleton
     * first, and the event repository shares it with every other consumer in the component.
     */
    @Provides
    @Singleton
    EventRepository provideEventRepository(PrivateCloudDataStore privateCloudDataStore,
                                           UserRepository userRepository,
                                           UserEventDataMapper userEventDataMapper,
                                           LocalDataStore localDataStore) {
      return new EventRepositoryImpl(privateCloudDataStore, userRepository, userEventDataMapper,localDataStore);
    }

    @Provides
    @Singleton
    SurveyRepository provideSurveyRepository(PrivateCloudDataStore privateCloudDataStore,
                                             SurveyDataMapper surveyDataMapper) {
      return new SurveyRepositoryImpl(privateCloudDataStore, surveyDataMapper);
    }

    @Provides
    @Singleton
    RedeemRepository provideRedeemRepository(PrivateCloudDataStore privateCloudDataStore,
                                             RedeemBodyMapper redeemBodyMapper,
                                             RedeemEntityDataMapper redeemEntityDataMapper) {
      return new RedeemRepositoryImpl(privateCloudDataStore, redeemBodyMapper, redeemEntityDataMapper);
    }

    @Provides
    @Singleton
    ShippingContactRepository provideShippingContactRepository(PrivateCloudDataStore privateCloudDataStore,
                                                               ShippingContactMapper shippingContactMapper,
                                                               ShippingContactBodyMapper shippingContactBodyMapper) {
      return new ShippingContactRepositoryImpl(privateCloudDataStore, shippingContactMapper, shippingContactBodyMapper);
    }

    @Provides
    @Singleton
    CountryRepository provideCountryRepository(PrivateCloudDataStore privateCloudDataStore,
                                               CountrySchemaDataMapper countrySchemaDataMapper,
                                               RegionDataMapper regionDataMapper,
                                               SubRegionDataMapper subRegionDataMapper) {
      return new CountryRepositoryImpl(privateCloudDataStore, countrySchemaDataMapper, regionDataMapper, subRegionDataMapper);
    }

    /**
     * Receives the same CategoryEntityDataMapper singleton that provideCategoryRepository gets,
     * built by provideCategoryEntityDataMapper below.
     */
    @Provides
    @Singleton
    IncentiveRepository provideItemsRepository(PrivateCloudDataStore privateCloudDataStore,
                                               ItemEntityDataMapper itemEntityDataMapper,
                                               IncentiveDetailMapper incentiveDetailMapper,
                                               CategoryEntityDataMapper categoryEntityDataMapper){
      return new IncentiveRepositoryImpl(privateCloudDataStore,itemEntityDataMapper,incentiveDetailMapper,categoryEntityDataMapper);
    }

    @Provides
    @Singleton
    CategoryRepository provideCategoryRepository(PrivateCloudDataStore privateCloudDataStore,
                                                 CategoryEntityDataMapper categoryEntityDataMapper) {
      return new CategoryRepositoryImpl(privateCloudDataStore, categoryEntityDataMapper);
    }

    /**
     * This repository receives no cloud data store, only a mapper and LocalDataStore.
     */
    @Provides
    @Singleton
    SearchHistoryRepository provideSearchHistoryRepository(SearchHistoryDataMapper searchHistoryDataMapper,
                                                           LocalDataStore localDataStore) {
      return new SearchHistoryRepositoryImpl(searchHistoryDataMapper,localDataStore);
    }

    /**
     * Built on PublicCloudDataStore, so its requests go through the RLogin client, which has no
     * authenticator.
     */
    @Provides
    @Singleton
    FeedbackRepository provideFeedbackRepository(PublicCloudDataStore publicCloudDataStore,
        FeedbackDataMapper feedbackDataMapper,
        FeedbackStatsDataMapper feedbackStatsDataMapper) {
        return new FeedbackRepositoryImpl(publicCloudDataStore, feedbackDataMapper, feedbackStatsDataMapper);
    }



    @Provides
    @Singleton
    PremiumRepository providePremiumRepository (PrivateCloudDataStore privateCloudDataStore,
                                                PremiumStateEntityDataMapper premiumStateEntityDataMapper) {
        return new PremiumRepositoryImpl(privateCloudDataStore, premiumStateEntityDataMapper);
    }

    @Provides
    @Singleton
    AtlasRepository provideAtlasRepository (PrivateCloudDataStore privateCloudDataStore,
                                            AtlasStatusDataMapper atlasStatusDataMapper) {
        return new AtlasRepositoryImpl(privateCloudDataStore, atlasStatusDataMapper);
    }

    /**
     * Takes no parameters and reads the application context from BaseApplication when it is
     * provided, so the application must already be set up by then.
     */
    @Provides
    @Singleton
    AnalyticRepository provideAnalyticEventRepository() {
        return new AnalyticRepositoryImpl(BaseApplication.getApp().getApplicationContext());
    }

    /**
     * Receives only LocalDataStore and no cloud data store.
     */
    @Provides
    @Singleton
    BannerRepository provideBannerRepository(LocalDataStore localDataStore){
        return new BannerRepositoryImpl(localDataStore);
    }

    /**
     * Built on PublicCloudDataStore, the client without the authenticator.
     */
    @Provides
    @Singleton
    ShopRepository provideShopRepository(PublicCloudDataStore publicCloudDataStore) {
        return new ShopRepositoryImpl(publicCloudDataStore);
    }

    @Provides
    @Singleton PublicCloudDataStore providePublicCloudUserAdapter() {
        return new PublicCloudDataStore(provideRetrofitLogin());
    }

    /**
     * The direct call to provideRetrofitAuthenticator() builds a Retrofit just for this store;
     * because the store is a singleton, every repository that takes PrivateCloudDataStore shares
     * this one client.
     */
    @Provides
    @Singleton PrivateCloudDataStore provideCloudUserAuthenticated() {
        return new PrivateCloudDataStore(provideRetrofitAuthenticator());
    }

    /**
     * Scoped as a singleton so that IncentiveRepository and CategoryRepository receive the same
     * mapper instance; Dagger resolves SubcategoryDataMapper from its own binding.
     */
    @Provides
    @Singleton
    CategoryEntityDataMapper provideCategoryEntityDataMapper(SubcategoryDataMapper subcategoryDataMapper) {
        return new CategoryEntityDataMapper(subcategoryDataMapper);
    }

    /**
     * Takes the same PanelistDataMapper type that UserRepository receives, along with the
     * authenticated data store.
     */
    @Provides
    @Singleton
    SanctionRepository provideSanctionRepository(PrivateCloudDataStore privateCloudDataStore,
                                                 PanelistDataMapper panelistDataMapper) {
        return new SanctionRepositoryImpl(privateCloudDataStore, panelistDataMapper);
    }

    @Provides
    @Singleton
    SeasonalMessageRepository provideSeasonalMessageRepository(PrivateCloudDataStore privateCloudDataStore) {
      return new SeasonalMessageRepositoryImpl(privateCloudDataStore);
    }

    @Provides
    @Singleton
    PrivacySettingsRepository providePrivacySettingsRepository(PrivateCloudDataStore privateCloudDataStore,
                                                               PartnerPrivacyDataMapper partnerPrivacyDataMapper,
                                                               LocalDataStore localDataStore) {
        return new PrivacySettingsRepositoryImpl(privateCloudDataStore, partnerPrivacyDataMapper, localDataStore);
    }

    @Provides
    @Singleton
    AdvertisingInfoRepository provideAdvertisingInfoRepository(LocalDataStore localDataStore,
                                                              PrivateCloudDataStore privateCloudDataStore) {
        return new AdvertisingInfoRepositoryImpl(localDataStore, privateCloudDataStore);
    }

    @Provides
    @Singleton
    RemoteConfigRepository provideRemoteConfigRepository(PrivateCloudDataStore privateCloudDataStore) {
        return new RemoteConfigRepositoryImpl(privateCloudDataStore);
    }

    /**
     * Calls provideRemoteConfigRepository directly, so this repository gets a new
     * RemoteConfigRepositoryImpl over the injected PrivateCloudDataStore rather than the
     * RemoteConfigRepository singleton that Dagger gives to other consumers.
     */
    @Provides
    @Singleton
    InAppReviewRepository provideInAppReviewRepository(LocalDataStore localDataStore,
                                                      PrivateCloudDataStore privateCloudDataStore){
        return new InAppReviewRepositoryImpl(localDataStore,provideRemoteConfigRepository(privateCloudDataStore));
    }
}
