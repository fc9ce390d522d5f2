/*
 * Exposes the app-wide graph built from ApplicationModule and NetModule: two separately qualified
 * Retrofit instances, the local data store and one repository per domain area. As a @Singleton
 * component, it creates each @Singleton-scoped binding in those modules once per component
 * instance. Callers that share one NetComponent therefore share those objects.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.di.modules.ApplicationModule;
import com.torreno.pokey.di.modules.NetModule;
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

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class})
public interface NetComponent {

    // The qualifiers are what let two Retrofit bindings of the same type coexist; without them
    // Dagger reports a duplicate binding. Each method returns the instance bound under its own
    // qualifier.
    @NetModule.RLogin
    Retrofit provideRetrofitLogin();

    @NetModule.RAuthenticator
    Retrofit provideRetrofitAuthenticator();

    // Each getter returns whatever the two modules bind for its type. A type with no binding in
    // either module stops Dagger from building the component.
    LocalDataStore getLocalDataStore();
    AtlasRepository getAtlasRepository();
    UserAuthRepository getUserAuthRepository();
    UserRepository getUserRepository();
    RemoteConfigRepository getRemoteConfigRepository();
    EventRepository getEventRepository();
    AnalyticRepository getAnalyticEventRepository();
    SurveyRepository getSurveyRepository();
    CountryRepository getCountryRepository();
    CategoryRepository getCategoryRepository();
    ShopRepository getShopRepository();
    // Method names here do not always match the returned type, as with getAnalyticEventRepository.
    // Callers must use the names exactly as declared.
    IncentiveRepository getItemsRepository();
    RedeemRepository getRedeemRepository();
    ShippingContactRepository getShippingContactRepository();
    BannerRepository getBannerRepository();
    SeasonalMessageRepository getSeasonalMessageRepository();
    SupportMessageRepository getSupportMessageRepository();
    AdvertisingInfoRepository getAdvertisingInfoRepository();
    SanctionRepository getSanctionRepository();
    InAppReviewRepository getInAppReviewRepository();
    FeedbackRepository getFeedbackRepository();
    SearchHistoryRepository getSearchHistoryRespository();
    PrivacySettingsRepository getPrivacySettingsRepository();
    PremiumRepository getPremiumRepository();
}
