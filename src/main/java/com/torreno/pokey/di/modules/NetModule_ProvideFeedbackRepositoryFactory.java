/*
 * Provides a FeedbackRepository to Dagger from NetModule, backed by a PublicCloudDataStore rather
 * than the private store, together with a FeedbackDataMapper and a FeedbackStatsDataMapper. get()
 * resolves the three providers in declaration order and forwards them to the static
 * provideFeedbackRepository. That helper calls the module and throws if it returns null. The
 * constructor and create() do nothing beyond storing references.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.FeedbackDataMapper;
import com.torreno.pokey.data.entity.mappers.FeedbackStatsDataMapper;
import com.torreno.pokey.domain.repositories.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
    private final NetModule module;
    private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;
    private final Provider<FeedbackDataMapper> feedbackDataMapperProvider;
    private final Provider<FeedbackStatsDataMapper> feedbackStatsDataMapperProvider;

    public NetModule_ProvideFeedbackRepositoryFactory(NetModule module, Provider<PublicCloudDataStore> publicCloudDataStoreProvider, Provider<FeedbackDataMapper> feedbackDataMapperProvider, Provider<FeedbackStatsDataMapper> feedbackStatsDataMapperProvider) {
        this.module = module;
        this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
        this.feedbackDataMapperProvider = feedbackDataMapperProvider;
        this.feedbackStatsDataMapperProvider = feedbackStatsDataMapperProvider;
    }

    @Override
    public FeedbackRepository get() {
        // A fresh set of dependencies is requested on every call, because this class keeps no
        // cached repository.
        return provideFeedbackRepository(module, publicCloudDataStoreProvider.get(), feedbackDataMapperProvider.get(), feedbackStatsDataMapperProvider.get());
    }

    public static NetModule_ProvideFeedbackRepositoryFactory create(NetModule module, Provider<PublicCloudDataStore> publicCloudDataStoreProvider, Provider<FeedbackDataMapper> feedbackDataMapperProvider, Provider<FeedbackStatsDataMapper> feedbackStatsDataMapperProvider) {
        return new NetModule_ProvideFeedbackRepositoryFactory(module, publicCloudDataStoreProvider, feedbackDataMapperProvider, feedbackStatsDataMapperProvider);
    }

    public static FeedbackRepository provideFeedbackRepository(NetModule instance, PublicCloudDataStore publicCloudDataStore, FeedbackDataMapper feedbackDataMapper, FeedbackStatsDataMapper feedbackStatsDataMapper) {
        // Throws a NullPointerException with this message if provideFeedbackRepository returns
        // null, so the failure is reported when the repository is created rather than when it is
        // first used.
        return Preconditions.checkNotNull(instance.provideFeedbackRepository(publicCloudDataStore, feedbackDataMapper, feedbackStatsDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
