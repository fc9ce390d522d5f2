/*
 * Builds and holds the network dependency graph. A single NetModule supplies every Retrofit
 * client, data store and repository, and each one is wrapped in DoubleCheck, so a component
 * returns the same instance on every call. Builder.build() or create() makes a NetModule when none
 * was given. The constructor passes it to initialize(), which wires the providers in dependency
 * order so that later repositories receive providers that are already built: the authenticated and
 * public cloud data stores, the user repository and the category mapper. Every public getter calls
 * get() on one of these providers, except getLocalDataStore, which builds a new LocalDataStore on
 * each call.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.LocalDataStore_Factory;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.AtlasStatusDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.FeedbackDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.FeedbackStatsDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PanelistDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.PremiumStateEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SubcategoryDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.SurveyDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper_Factory;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ShippingContactBodyMapper_Factory;
import com.torreno.pokey.di.modules.ApplicationModule;
import com.torreno.pokey.di.modules.NetModule;
import com.torreno.pokey.di.modules.NetModule_ProvideAdvertisingInfoRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideAnalyticEventRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideAtlasRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideAuthUserRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideBannerRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideCategoryEntityDataMapperFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideCategoryRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideCloudUserAuthenticatedFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideCountryRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideEventRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideFeedbackRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideInAppReviewRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideItemsRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvidePremiumRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvidePrivacySettingsRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvidePublicCloudUserAdapterFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideRedeemRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideRemoteConfigRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideRetrofitAuthenticatorFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideRetrofitLoginFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideSanctionRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideSearchHistoryRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideSeasonalMessageRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideShippingContactRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideShopRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideSupportMessageRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideSurveyRepositoryFactory;
import com.torreno.pokey.di.modules.NetModule_ProvideUserRepositoryFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements NetComponent by passing each accessor through to a provider field. All of these
 * fields are set once in initialize(), called from the private constructor, and are never
 * reassigned afterwards.
 */
@SuppressWarnings("ALL")
public final class DaggerNetComponent implements NetComponent {
  /**
   * Memoized Retrofit client, exposed only through provideRetrofitAuthenticator(). No other
   * provider in this component takes it as input.
   */
  private Provider<Retrofit> provideRetrofitAuthenticatorProvider;

  /**
   * Memoized login Retrofit client, exposed through provideRetrofitLogin(). Like the authenticator
   * client, it is built from the module alone and no repository factory here receives it.
   */
  private Provider<Retrofit> provideRetrofitLoginProvider;

  /**
   * Shared authenticated cloud data store. Most repository factories take this exact provider, so
   * one PrivateCloudDataStore instance serves all of them within a component.
   */
  private Provider<PrivateCloudDataStore>  provideCloudUserAuthenticatedProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<SupportMessageRepository> provideSupportMessageRepositoryProvider;

  /**
   * Shared public cloud data store. It is fed to the auth-user, feedback and shop repository
   * factories.
   */
  private Provider<PublicCloudDataStore>  providePublicCloudUserAdapterProvider;

  private Provider<UserAuthRepository> provideAuthUserRepositoryProvider;

  private Provider<EventRepository> provideEventRepositoryProvider;

  /**
   * One CategoryEntityDataMapper shared by the items and category repositories, so both map
   * categories through the same instance.
   */
  private Provider<CategoryEntityDataMapper> provideCategoryEntityDataMapperProvider;

  /**
   * Exposed through getItemsRepository() with the IncentiveRepository type.
   */
  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  private Provider<RedeemRepository> provideRedeemRepositoryProvider;

  private Provider<ShippingContactRepository> provideShippingContactRepositoryProvider;

  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<AnalyticRepository> provideAnalyticEventRepositoryProvider;

  private Provider<PrivacySettingsRepository> providePrivacySettingsRepositoryProvider;

  private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<PremiumRepository> providePremiumRepositoryProvider;

  private Provider<AtlasRepository> provideAtlasRepositoryProvider;

  private Provider<ShopRepository> provideShopRepositoryProvider;

  private Provider<SanctionRepository> provideSanctionRepositoryProvider;

  private Provider<SeasonalMessageRepository> provideSeasonalMessageRepositoryProvider;

  private Provider<BannerRepository> provideBannerRepositoryProvider;

  private Provider<AdvertisingInfoRepository> provideAdvertisingInfoRepositoryProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  private Provider<InAppReviewRepository> provideInAppReviewRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build(). Every provider field is assigned before
   * the constructor returns, so no accessor can see a null provider.
   */
  private DaggerNetComponent(NetModule netModuleParam) {

    initialize(netModuleParam);

  }

  /**
   * Starts a builder with no NetModule. build() supplies a default one if netModule(...) is never
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Get a new instance of NetComponent */
  public static NetComponent create() {
    // Same as builder().build() with nothing set, so the graph always runs on a freshly
    // constructed NetModule.
    return new Builder().build();
  }

  /**
   * DoubleCheck.provider creates the value on the first get() under a lock and returns that
   * instance afterwards, which makes each binding a per-component singleton. Order matters: each
   * factory's create(...) captures the provider references as they are at that moment. A provider
   * passed as an argument must already be assigned above, or the factory would hold null and fail
   * on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetModule netModuleParam) {
    
      this.provideRetrofitAuthenticatorProvider =
        DoubleCheck.provider(NetModule_ProvideRetrofitAuthenticatorFactory.create(netModuleParam));

      this.provideRetrofitLoginProvider =
        DoubleCheck.provider(NetModule_ProvideRetrofitLoginFactory.create(netModuleParam));

      
      // Must stay above every repository factory that takes it.
      this.provideCloudUserAuthenticatedProvider =
        DoubleCheck.provider(NetModule_ProvideCloudUserAuthenticatedFactory.create(netModuleParam));

      // The mapper and LocalDataStore factories are created fresh and not wrapped in DoubleCheck,
      // so this component does not memoize them. Only the cloud data store provider is shared with
      // other repositories.
      this.provideUserRepositoryProvider =
              DoubleCheck.provider((Provider)NetModule_ProvideUserRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, PanelistDataMapper_Factory.create(), LocalDataStore_Factory.create(), PersonalInformationDataMapper_Factory.create()
              ));

      // The raw Provider cast drops the generic check so the factory can be assigned to the typed
      // field. The field type and the module method's return type therefore have to agree, because
      // a mismatch would only surface as a ClassCastException at get().
      this.provideSupportMessageRepositoryProvider =
              DoubleCheck.provider((Provider) NetModule_ProvideSupportMessageRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, SupportMessageDataMapper_Factory.create()
              ));

      
      // Built only from the module and must precede the auth-user, feedback and shop repository
      // factories, which capture it.
      this.providePublicCloudUserAdapterProvider =
        DoubleCheck.provider(NetModule_ProvidePublicCloudUserAdapterFactory.create(netModuleParam));

      // The auth repository takes both stores, the public one and the authenticated one, plus its
      // own unmemoized login-body mapper and LocalDataStore factories.
      this.provideAuthUserRepositoryProvider =
              DoubleCheck.provider((Provider)NetModule_ProvideAuthUserRepositoryFactory.create(
                      netModuleParam, providePublicCloudUserAdapterProvider, provideCloudUserAuthenticatedProvider, LoginBodyMapper_Factory.create(), LocalDataStore_Factory.create()
              ));

      // Takes provideUserRepositoryProvider, so this assignment must stay below the user
      // repository's. Moving it up would hand the factory null.
      this.provideEventRepositoryProvider =
              DoubleCheck.provider((Provider)NetModule_ProvideEventRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, this.provideUserRepositoryProvider, UserEventDataMapper_Factory.create(), LocalDataStore_Factory.create()
              ));

      // Assigned ahead of the items and category repositories, which receive this same memoized
      // provider. Its subcategory mapper comes from an unmemoized factory.
      this.provideCategoryEntityDataMapperProvider =
              DoubleCheck.provider(NetModule_ProvideCategoryEntityDataMapperFactory.create(
                      netModuleParam, SubcategoryDataMapper_Factory.create()
              ));

      // Uses two mappers of its own plus the shared category mapper provider. Resolving this
      // repository can therefore also create the shared category mapper.
      this.provideItemsRepositoryProvider =
              DoubleCheck.provider((Provider)NetModule_ProvideItemsRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, ItemEntityDataMapper_Factory.create(),
                      IncentiveDetailMapper_Factory.create(), this.provideCategoryEntityDataMapperProvider
              ));

      // Receives the same category mapper provider as the items repository, so whichever is
      // resolved first creates the mapper and the other reuses it.
      this.provideCategoryRepositoryProvider =
              DoubleCheck.provider((Provider)NetModule_ProvideCategoryRepositoryFactory.create(
                      netModuleParam, this.provideCloudUserAuthenticatedProvider, this.provideCategoryEntityDataMapperProvider
              ));

      this.provideSurveyRepositoryProvider =
              DoubleCheck.provider((Provider)NetModule_ProvideSurveyRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, SurveyDataMapper_Factory.create()
              ));

      // The redeem repository gets a body mapper for outgoing requests and an entity mapper, each
      // from its own unmemoized factory.
      this.provideRedeemRepositoryProvider =
              DoubleCheck.provider((Provider)NetModule_ProvideRedeemRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, RedeemBodyMapper_Factory.create(),
                      RedeemEntityDataMapper_Factory.create()
              ));

      this.provideShippingContactRepositoryProvider =
              DoubleCheck.provider((Provider) NetModule_ProvideShippingContactRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, ShippingContactMapper_Factory.create(),
                      ShippingContactBodyMapper_Factory.create()
              ));

      // The country repository receives three independent mapper factories: schema, region and
      // subregion.
      this.provideCountryRepositoryProvider =
              DoubleCheck.provider((Provider) NetModule_ProvideCountryRepositoryFactory.create(
                      netModuleParam, provideCloudUserAuthenticatedProvider, CountrySchemaDataMapper_Factory.create(),
                      RegionDataMapper_Factory.create(), SubRegionDataMapper_Factory.create()
              ));
      // The analytic repository factory gets only the module, with no data store or mapper.
      this.provideAnalyticEventRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideAnalyticEventRepositoryFactory.create(
              netModuleParam
      ));

      // Combines the authenticated cloud store with LocalDataStore and a partner-privacy mapper.
      this.providePrivacySettingsRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvidePrivacySettingsRepositoryFactory.create(
                netModuleParam, provideCloudUserAuthenticatedProvider, PartnerPrivacyDataMapper_Factory.create(), LocalDataStore_Factory.create()
      ));

      // Search history gets no cloud data store, only a mapper and a LocalDataStore factory.
      this.provideSearchHistoryRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideSearchHistoryRepositoryFactory.create(
                netModuleParam, SearchHistoryDataMapper_Factory.create(), LocalDataStore_Factory.create()
      ));

      // Feedback is wired to the public data store rather than the authenticated one, with
      // separate feedback and stats mappers.
      this.provideFeedbackRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideFeedbackRepositoryFactory.create(netModuleParam, providePublicCloudUserAdapterProvider, FeedbackDataMapper_Factory.create(),
              FeedbackStatsDataMapper_Factory.create()
      ));

      this.providePremiumRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvidePremiumRepositoryFactory.create(netModuleParam, provideCloudUserAuthenticatedProvider,
              PremiumStateEntityDataMapper_Factory.create()
      ));

      this.provideAtlasRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideAtlasRepositoryFactory.create(netModuleParam, provideCloudUserAuthenticatedProvider,
              AtlasStatusDataMapper_Factory.create()
      ));

      // The shop repository depends only on the public data store.
      this.provideShopRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideShopRepositoryFactory.create(netModuleParam, providePublicCloudUserAdapterProvider));

      // Uses a second PanelistDataMapper factory, separate from the user repository's, so the two
      // repositories are not given a shared mapper object by this component.
      this.provideSanctionRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideSanctionRepositoryFactory.create(netModuleParam, provideCloudUserAuthenticatedProvider, PanelistDataMapper_Factory.create()));

      this.provideSeasonalMessageRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideSeasonalMessageRepositoryFactory.create(netModuleParam, provideCloudUserAuthenticatedProvider));

      // The banner repository takes no cloud data store, only a LocalDataStore factory.
      this.provideBannerRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideBannerRepositoryFactory.create(netModuleParam, LocalDataStore_Factory.create()));

      // The LocalDataStore factory comes before the cloud data store here, following this
      // factory's create parameter order rather than the order most other repositories use.
      this.provideAdvertisingInfoRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideAdvertisingInfoRepositoryFactory.create(netModuleParam, LocalDataStore_Factory.create(), provideCloudUserAuthenticatedProvider));

      this.provideRemoteConfigRepositoryProvider =DoubleCheck.provider((Provider)NetModule_ProvideRemoteConfigRepositoryFactory.
              create(netModuleParam, provideCloudUserAuthenticatedProvider));


      // Same argument order as the advertising-info factory: LocalDataStore first, then the
      // authenticated cloud data store.
      this.provideInAppReviewRepositoryProvider = DoubleCheck.provider((Provider) NetModule_ProvideInAppReviewRepositoryFactory.create(netModuleParam, LocalDataStore_Factory.create(), provideCloudUserAuthenticatedProvider));
  }

  @Override
  public Retrofit provideRetrofitAuthenticator() {
    // The first call builds the client through the module, and every later call returns that same
    // Retrofit instance.
    return provideRetrofitAuthenticatorProvider.get();
  }

  @Override
  public Retrofit provideRetrofitLogin() {
    return provideRetrofitLoginProvider.get();
  }

  @Override
  public UserRepository getUserRepository() {
    // The first call also makes the factory resolve the shared cloud data store. Later calls, and
    // repositories that depend on this one, get the same object.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public SupportMessageRepository getSupportMessageRepository(){
    return provideSupportMessageRepositoryProvider.get();
  }

  @Override
  public UserAuthRepository getUserAuthRepository() {
    return provideAuthUserRepositoryProvider.get();
  }

  @Override
  public EventRepository getEventRepository() {
    // Calling this first can also build the user repository and the cloud data store, because its
    // provider captured both.
    return provideEventRepositoryProvider.get();
  }

  @Override
  public IncentiveRepository getItemsRepository() {
    // Returns the incentive repository held under the items name.
    return provideItemsRepositoryProvider.get();
  }

  @Override
  public CategoryRepository getCategoryRepository() {
    return provideCategoryRepositoryProvider.get();
  }

  @Override
  public SurveyRepository getSurveyRepository() {
    return provideSurveyRepositoryProvider.get();
  }

  @Override
  public RedeemRepository getRedeemRepository() {
    return provideRedeemRepositoryProvider.get();
  }


  @Override
  public ShippingContactRepository getShippingContactRepository() {
    return provideShippingContactRepositoryProvider.get();
  }

  @Override
  public CountryRepository getCountryRepository() {
    return provideCountryRepositoryProvider.get();
  }


  @Override
  public AnalyticRepository getAnalyticEventRepository() {
    return provideAnalyticEventRepositoryProvider.get();
  }

  @Override
  public PrivacySettingsRepository getPrivacySettingsRepository() {
    return providePrivacySettingsRepositoryProvider.get();
  }

  @Override
  public SearchHistoryRepository getSearchHistoryRespository() {
    return provideSearchHistoryRepositoryProvider.get();
  }

  @Override
  public FeedbackRepository getFeedbackRepository() {
    // Resolving feedback first creates the shared public data store, which the auth-user and shop
    // repositories then reuse.
    return provideFeedbackRepositoryProvider.get();
  }

  @Override
  public PremiumRepository getPremiumRepository() {
    return providePremiumRepositoryProvider.get();
  }

  @Override
  public AtlasRepository getAtlasRepository() {
    return provideAtlasRepositoryProvider.get();
  }

  @Override
  public ShopRepository getShopRepository() {
    return provideShopRepositoryProvider.get();
  }

  @Override
  public SanctionRepository getSanctionRepository() {
    return provideSanctionRepositoryProvider.get();
  }

  @Override
  public SeasonalMessageRepository getSeasonalMessageRepository(){
    return provideSeasonalMessageRepositoryProvider.get();
  }

  @Override
  public LocalDataStore getLocalDataStore() {
    // The only accessor that is not memoized: each call constructs a new LocalDataStore, separate
    // from whatever the factories hand to repositories.
    return new LocalDataStore();
  }

  @Override
  public BannerRepository getBannerRepository(){
    return provideBannerRepositoryProvider.get();
  }

  @Override
  public AdvertisingInfoRepository getAdvertisingInfoRepository(){
    return provideAdvertisingInfoRepositoryProvider.get();
  }

  @Override
  public RemoteConfigRepository getRemoteConfigRepository(){
    return provideRemoteConfigRepositoryProvider.get();
  }

  @Override
  public InAppReviewRepository getInAppReviewRepository(){
    return provideInAppReviewRepositoryProvider.get();
  }
  
  /**
   * Collects the optional NetModule. Of its setters, only netModule(...) affects the built graph.
   */
  public static final class Builder {
    private NetModule netModule;

    private Builder() {
    }
    
    /**
     * Throws on null but stores nothing, so the passed ApplicationModule has no effect on the
     * component.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }
    
    /**
     * Rejects null with a NullPointerException. A later call replaces a module set earlier.
     */
    public Builder netModule(NetModule netModule) {
        this.netModule = Preconditions.checkNotNull(netModule);
        return this;
    }
    
    public NetComponent build() {
        // Falls back to a default module when none was set, which is the path create() always
        // takes.
        if (netModule == null) {
            this.netModule = new NetModule();
        }
      return new DaggerNetComponent(netModule);
    }
  }
}
