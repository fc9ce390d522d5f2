/*
 * Builds the app's repository layer for Dagger: each provider takes data stores, mappers and other
 * objects the graph supplies and returns a domain repository interface backed by a concrete
 * implementation. Every provider is marked @Singleton, so in a singleton-scoped component each
 * result is built once and then shared. Some providers depend on others here: TrackerManager needs
 * UserRepository and RemoteConfigRepository, PremiumRepository needs TrackerManager,
 * EventRepository needs UserRepository, and AtlasRepository and InAppReviewRepository need
 * RemoteConfigRepository, so Dagger builds those first. The UserAuthRepository provider also
 * changes an injected object, handing repositories to RefreshTokenUseCase as a side effect.
 */
package com.torreno.pokey.inject

import android.app.Application
import android.content.SharedPreferences

import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource
import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.data.datasource.NotificationLocalDataSource
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.datasource.PublicCloudDataStore
import com.torreno.pokey.data.datasource.RemoteConfigDataStore
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper
import com.torreno.pokey.data.entity.mappers.ConfirmationDataMapper
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper
import com.torreno.pokey.data.entity.mappers.FeedbackDataMapper
import com.torreno.pokey.data.entity.mappers.FeedbackStatsDataMapper
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper
import com.torreno.pokey.data.entity.mappers.RegionDataMapper
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper
import com.torreno.pokey.data.entity.mappers.jsonmapper.ShippingContactBodyMapper
import com.torreno.pokey.data.repository.AdvertisingInfoRepositoryImpl
import com.torreno.pokey.data.repository.AnalyticRepositoryImpl
import com.torreno.pokey.data.repository.AtlasRepositoryImpl
import com.torreno.pokey.data.repository.BannerRepositoryImpl
import com.torreno.pokey.data.repository.CountryRepositoryImpl
import com.torreno.pokey.data.repository.FirebaseLogRepositoryImpl
import com.torreno.pokey.data.repository.InAppReviewRepositoryImpl
import com.torreno.pokey.data.repository.InstallationIdRepositoryImpl
import com.torreno.pokey.data.repository.LorvitecLogRepositoryImpl
import com.torreno.pokey.data.repository.PremiumRepositoryKt
import com.torreno.pokey.data.repository.PrivacySettingsRepositoryImpl
import com.torreno.pokey.data.repository.PushNotificationRepositoryImpl
import com.torreno.pokey.data.repository.RemoteConfigRepositoryImpl
import com.torreno.pokey.data.repository.SanctionRepositoryImpl
import com.torreno.pokey.data.repository.SeasonalMessageRepositoryImpl
import com.torreno.pokey.data.repository.ShippingContactRepositoryImpl
import com.torreno.pokey.data.repository.ShopRepositoryImpl
import com.torreno.pokey.data.repository.SpecialDeviceRepositoryImpl
import com.torreno.pokey.data.repository.SupportMessageRepositoryImpl
import com.torreno.pokey.data.repository.SurveyRepositoryKtImpl
import com.torreno.pokey.data.repository.incentives.CategoryRepositoryImpl
import com.torreno.pokey.data.repository.incentives.FeedbackRepositoryImpl
import com.torreno.pokey.data.repository.incentives.IncentiveRepositoryImpl
import com.torreno.pokey.data.repository.incentives.RedeemRepositoryImpl
import com.torreno.pokey.data.repository.incentives.SearchHistoryRepositoryImpl
import com.torreno.pokey.data.repository.panelist.EventRepositoryImpl
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource
import com.torreno.pokey.data.repository.panelist.UserAuthRepositoryImpl
import com.torreno.pokey.data.repository.panelist.UserRepositoryImpl
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository
import com.torreno.pokey.domain.repositories.AnalyticRepository
import com.torreno.pokey.domain.repositories.AtlasRepository
import com.torreno.pokey.domain.repositories.BannerRepository
import com.torreno.pokey.domain.repositories.CategoryRepository
import com.torreno.pokey.domain.repositories.CountryRepository
import com.torreno.pokey.domain.repositories.EventRepository
import com.torreno.pokey.domain.repositories.FeedbackRepository
import com.torreno.pokey.domain.repositories.FirebaseLogRepository
import com.torreno.pokey.domain.repositories.InAppReviewRepository
import com.torreno.pokey.domain.repositories.IncentiveRepository
import com.torreno.pokey.domain.repositories.InstallationIdRepository
import com.torreno.pokey.domain.repositories.LorvitecLogRepository
import com.torreno.pokey.domain.repositories.PremiumRepository
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository
import com.torreno.pokey.domain.repositories.PushNotificationRepository
import com.torreno.pokey.domain.repositories.RedeemRepository
import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import com.torreno.pokey.domain.repositories.SanctionRepository
import com.torreno.pokey.domain.repositories.SearchHistoryRepository
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository
import com.torreno.pokey.domain.repositories.ShippingContactRepository
import com.torreno.pokey.domain.repositories.ShopRepository
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository
import com.torreno.pokey.domain.repositories.SupportMessageRepository
import com.torreno.pokey.domain.repositories.SurveyRepository
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase
import com.torreno.pokey.domain.usecases.premium.GetSensicParamsUseCaseImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module with no state of its own; every dependency arrives as a provider parameter, so
 * adding a repository means adding a provider whose parameters the component can resolve.
 */
@Module
class RepositoryModule {

    /**
     * Builds the auth repository and, as a side effect, completes RefreshTokenUseCase by assigning
     * two properties on it; the use case is therefore only fully set up once something has
     * requested UserAuthRepository.
     */
    @Provides
    @Singleton
    fun provideAuthUserRepository(
        publicCloudDataStore: PublicCloudDataStore,
        privateCloudDataStore: PrivateCloudDataStore,
        loginBodyMapper: LoginBodyMapper,
        localDataStore: LocalDataStore,
        installationIdLocalDataSource: InstallationIdLocalDataSource,
        refreshTokenUseCase: RefreshTokenUseCase,
        preferences: SharedPreferences,
        userInfoLocalDataSource: UserInfoLocalDataSource,
        userAuthRemoteDataSource: UserAuthRemoteDataSource,
        installationIdRepository: InstallationIdRepository
    ): UserAuthRepository {
        // refreshTokenUseCase and installationIdRepository are not passed to the constructor; the
        // implementation gets only the data sources, mappers and preferences listed here.
        val userAuthRepository = UserAuthRepositoryImpl(
            publicCloudDataStore, privateCloudDataStore, loginBodyMapper, localDataStore,
            installationIdLocalDataSource, preferences, userInfoLocalDataSource, userAuthRemoteDataSource
        )
        // Assigned after construction and before returning, so the use case holds this exact
        // instance, the same one Dagger caches and hands to every other consumer of
        // UserAuthRepository.
        refreshTokenUseCase.userAuthRepository = userAuthRepository
        // The installation id repository is also only reachable from the use case through this
        // assignment, so both fields must stay set together here.
        refreshTokenUseCase.installationIdRepository = installationIdRepository
        // Because the provider is @Singleton, the assignments above run once per component, not on
        // every injection.
        return userAuthRepository
    }

    /**
     * The parameter called publicCloudDataStore is typed PrivateCloudDataStore, so the user
     * repository reads from the private cloud store despite the name.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        publicCloudDataStore: PrivateCloudDataStore,
        localDataStore: LocalDataStore,
        personalInformationDataMapper: PersonalInformationDataMapper,
        preferences: SharedPreferences,
        userInfoLocalDataSource: UserInfoLocalDataSource,
        userAuthRemoteDataSource: UserAuthRemoteDataSource
    ): UserRepository {
        // Argument order must match UserRepositoryImpl's constructor; the first argument is the
        // PrivateCloudDataStore received above.
        return UserRepositoryImpl(
            publicCloudDataStore,
            localDataStore,
            personalInformationDataMapper,
            preferences,
            userInfoLocalDataSource,
            userAuthRemoteDataSource
        )
    }

    /**
     * Depends on UserRepository and RemoteConfigRepository from this module, so both are created
     * before the tracker.
     */
    @Provides
    @Singleton
    fun providesTrackerManager(
        repository: UserRepository,
        remoteConfigRepository: RemoteConfigRepository
    ): TrackerManager {
        // The GetSensicParamsUseCaseImpl is created inline rather than injected, so it exists only
        // inside the tracker; it receives the same UserRepository that is also passed to
        // getInstance.
        return TrackerManager.getInstance(
            repository,
            GetSensicParamsUseCaseImpl(
                remoteConfigRepository,
                repository
            )
        )
    }

    /**
     * Needs only the Application, so the analytic repository has no data store or mapper
     * dependencies.
     */
    @Provides
    @Singleton
    fun provideAnalyticEventRepository(application: Application): AnalyticRepository {
        return AnalyticRepositoryImpl(application)
    }

    /**
     * Combines the private cloud store with remote config, the Application and cached user info;
     * RemoteConfigRepository comes from this module's own provider.
     */
    @Provides
    @Singleton
    fun provideAtlasRepository(
        cloudDataStore: PrivateCloudDataStore,
        remoteConfigRepository: RemoteConfigRepository,
        application: Application,
        userInfoLocalDataSource: UserInfoLocalDataSource
    ): AtlasRepository {
        return AtlasRepositoryImpl(
            cloudDataStore,
            remoteConfigRepository,
            application,
            userInfoLocalDataSource
        )
    }

    /**
     * The single place RemoteConfigRepository is built; Atlas, the tracker's params use case and
     * in-app review all receive this shared instance.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(
        remoteConfigDatasource: RemoteConfigDataStore
    ): RemoteConfigRepository {
        return RemoteConfigRepositoryImpl(remoteConfigDatasource)
    }

    /**
     * Uses RemoteConfigDataStore directly rather than RemoteConfigRepository, so it bypasses the
     * repository wrapper that other providers use.
     */
    @Provides
    @Singleton
    fun provideAdvertisingInfoRepository(
        localDataStore: LocalDataStore,
        installationIdLocalDataSource: InstallationIdLocalDataSource,
        remoteConfigDatasource: RemoteConfigDataStore,
        privateCloudDataStore: PrivateCloudDataStore,
        ): AdvertisingInfoRepository {
        return AdvertisingInfoRepositoryImpl(
            localDataStore,
            installationIdLocalDataSource,
            remoteConfigDatasource,
            privateCloudDataStore)
    }

    /**
     * Depends only on the local store, so this log repository keeps its state on the device.
     */
    @Provides
    @Singleton
    fun provideFirebaseLogRepository(
        localDataStore: LocalDataStore
    ): FirebaseLogRepository {
        return FirebaseLogRepositoryImpl(localDataStore)
    }

    /**
     * Built on the public cloud store, the same store used by the feedback and shop repositories.
     */
    @Provides
    @Singleton
    fun provideLorvitecLogRepository(
        publicCloudDataStore: PublicCloudDataStore
    ): LorvitecLogRepository {
        return LorvitecLogRepositoryImpl(publicCloudDataStore)
    }


    /**
     * Only the private cloud store is needed; no mapper is supplied for survey data.
     */
    @Provides
    @Singleton
    fun provideSurveyRepository(
        privateCloudDataStore: PrivateCloudDataStore
    ): SurveyRepository {
        return SurveyRepositoryKtImpl(privateCloudDataStore)
    }

    /**
     * Requesting PremiumRepository pulls in TrackerManager, which in turn needs UserRepository and
     * RemoteConfigRepository, so this provider sits at the end of that chain.
     */
    @Provides
    @Singleton
    fun providePremiumRepository(
        cloudDataStore: PrivateCloudDataStore,
        sharedPreferences: SharedPreferences,
        trackerManager: TrackerManager
    ): PremiumRepository {
        return PremiumRepositoryKt(cloudDataStore, sharedPreferences, trackerManager)
    }

    /**
     * Pairs the private cloud store with the mapper that converts support message data.
     */
    @Provides
    @Singleton
    fun provideSupportMessageRepository(
        privateCloudDataStore: PrivateCloudDataStore,
        supportMessageDataMapper: SupportMessageDataMapper
    ): SupportMessageRepository {
        return SupportMessageRepositoryImpl(privateCloudDataStore, supportMessageDataMapper)
    }

    /**
     * Takes UserRepository from this module, so the user repository is built before the event
     * repository.
     */
    @Provides
    @Singleton
    fun provideEventRepository(
        privateCloudDataStore: PrivateCloudDataStore,
        userRepository: UserRepository,
        userEventDataMapper: UserEventDataMapper,
        localDataStore: LocalDataStore,
    ): EventRepository {
        return EventRepositoryImpl(privateCloudDataStore, userRepository, userEventDataMapper, localDataStore)
    }

    /**
     * Requires two mappers for responses, entities and confirmations, plus a body mapper that
     * shapes outgoing redeem requests.
     */
    @Provides
    @Singleton
    fun provideRedeemRepository(
        cloudDataStore: PrivateCloudDataStore,
        redeemBodyMapper: RedeemBodyMapper,
        redeemEntityDataMapper: RedeemEntityDataMapper,
        confirmDataMapper: ConfirmationDataMapper
    ): RedeemRepository {
        return RedeemRepositoryImpl(
            cloudDataStore,
            redeemBodyMapper,
            redeemEntityDataMapper,
            confirmDataMapper
        )
    }

    /**
     * Uses one mapper for reading contacts and a separate body mapper for requests sent through
     * the private cloud store.
     */
    @Provides
    @Singleton
    fun provideShippingContactRepository(
        cloudDataStore: PrivateCloudDataStore,
        shippingContactMapper: ShippingContactMapper,
        shippingContactBodyMapper: ShippingContactBodyMapper
    ): ShippingContactRepository {
        return ShippingContactRepositoryImpl(cloudDataStore, shippingContactMapper, shippingContactBodyMapper)
    }

    /**
     * Receives three separate mappers for country schemas, regions and sub-regions; all are passed
     * through in that order.
     */
    @Provides
    @Singleton
    fun provideCountryRepository(
        cloudDataStore: PrivateCloudDataStore,
        countrySchemaDataMapper: CountrySchemaDataMapper,
        regionDataMapper: RegionDataMapper,
        subRegionDataMapper: SubRegionDataMapper
    ): CountryRepository {
        return CountryRepositoryImpl(cloudDataStore, countrySchemaDataMapper, regionDataMapper, subRegionDataMapper)
    }

    /**
     * Despite the provider name, this returns IncentiveRepository; it also takes
     * CategoryEntityDataMapper, the same type the category repository below receives.
     */
    @Provides
    @Singleton
    fun provideItemsRepository(

        privateCloudDataStore: PrivateCloudDataStore,
        itemEntityDataMapper: ItemEntityDataMapper,
        incentiveDetailMapper: IncentiveDetailMapper,
        categoryEntityDataMapper: CategoryEntityDataMapper
    ): IncentiveRepository {
        return IncentiveRepositoryImpl(
            privateCloudDataStore,
            itemEntityDataMapper,
            incentiveDetailMapper,
            categoryEntityDataMapper
        )
    }

    /**
     * Shares the private cloud store and CategoryEntityDataMapper type with the incentive
     * repository above.
     */
    @Provides
    @Singleton
    fun provideCategoryRepository(
        privateCloudDataStore: PrivateCloudDataStore,
        categoryEntityDataMapper: CategoryEntityDataMapper
    ): CategoryRepository {
        return CategoryRepositoryImpl(
            privateCloudDataStore,
            categoryEntityDataMapper
        )
    }

    /**
     * Uses only the local store, so search history does not come from either cloud store.
     */
    @Provides
    @Singleton
    fun provideSearchHistoryRepository(
        searchHistoryDataMapper: SearchHistoryDataMapper,
        localDataStore: LocalDataStore
    ): SearchHistoryRepository {
        return SearchHistoryRepositoryImpl(searchHistoryDataMapper, localDataStore)
    }

    /**
     * Reads through the public cloud store, with separate mappers for individual feedback and for
     * feedback statistics.
     */
    @Provides
    @Singleton
    fun provideFeedbackRepository(
        publicCloudDataStore: PublicCloudDataStore,
        feedbackDataMapper: FeedbackDataMapper,
        feedbackStatsDataMapper: FeedbackStatsDataMapper
    ): FeedbackRepository {
        return FeedbackRepositoryImpl(
            publicCloudDataStore,
            feedbackDataMapper,
            feedbackStatsDataMapper
        )
    }

    /**
     * Depends only on the local store, so banner data is held on the device.
     */
    @Provides
    @Singleton
    fun provideBannerRepository(localDataStore: LocalDataStore): BannerRepository {
        return BannerRepositoryImpl(localDataStore)
    }

    /**
     * Only the public cloud store is passed; no mapper is involved.
     */
    @Provides
    @Singleton
    fun provideShopRepository(
        publicCloudDataStore: PublicCloudDataStore
    ) : ShopRepository {
        return ShopRepositoryImpl(
            publicCloudDataStore
        )
    }

    /**
     * Only the private cloud store is passed to the sanction repository.
     */
    @Provides
    @Singleton
    fun provideSanctionRepository(
        privateCloudDataStore: PrivateCloudDataStore
    ) : SanctionRepository {
        return SanctionRepositoryImpl(
            privateCloudDataStore
        )
    }

    /**
     * Only the private cloud store is passed to the seasonal message repository.
     */
    @Provides
    @Singleton
    fun provideSeasonalMessageRepository(
        privateCloudDataStore: PrivateCloudDataStore
    ): SeasonalMessageRepository {
        return SeasonalMessageRepositoryImpl(privateCloudDataStore)
    }

    /**
     * Combines the private cloud store, the partner privacy mapper and the local store.
     */
    @Provides
    @Singleton
    fun providePrivacySettingsRepository(
        privateCloudDataStore: PrivateCloudDataStore,
        partnerPrivacyDataMapper: PartnerPrivacyDataMapper,
        localDataStore: LocalDataStore
    ): PrivacySettingsRepository {
        return PrivacySettingsRepositoryImpl(privateCloudDataStore, partnerPrivacyDataMapper, localDataStore)
    }

    /**
     * Depends on RemoteConfigRepository from this module, so remote config is built before this
     * repository.
     */
    @Provides
    @Singleton
    fun provideInAppReviewRepository(
        localDataStore: LocalDataStore,
        privateCloudDataStore: PrivateCloudDataStore,
        remoteConfigRepository: RemoteConfigRepository
    ): InAppReviewRepository {
        // The implementation is constructed from the local store and remote config repository
        // only.
        return InAppReviewRepositoryImpl(localDataStore, remoteConfigRepository)
    }

    /**
     * Depends only on the local store.
     */
    @Provides
    @Singleton
    fun providesSpecialDeviceRepository(
        localDatastore: LocalDataStore
    ): SpecialDeviceRepository{
        return SpecialDeviceRepositoryImpl(localDatastore)
    }

    /**
     * The parameter named localDatastore is an InstallationIdLocalDataSource, not a
     * LocalDataStore; this same InstallationIdRepository is the one assigned into
     * RefreshTokenUseCase above.
     */
    @Provides
    @Singleton
    fun providesInstallationIdRepository(
        localDatastore: InstallationIdLocalDataSource,
        privateCloudDataStore: PrivateCloudDataStore,
    ): InstallationIdRepository {
        return InstallationIdRepositoryImpl(localDatastore, privateCloudDataStore)
    }

    /**
     * The parameter named localDatastore is a NotificationLocalDataSource, so push notification
     * state comes from that source rather than the general LocalDataStore.
     */
    @Provides
    @Singleton
    fun providesPushNotificationRepository(
        localDatastore: NotificationLocalDataSource
    ): PushNotificationRepository {
        return PushNotificationRepositoryImpl(localDatastore)
    }

}
