/*
 * Builds a FeedbackRepository from the public cloud store and two mappers, one for feedback and
 * one for feedback statistics. get resolves the three values and passes them through the static
 * provideFeedbackRepository to RepositoryModule, whose result must not be null. No repository is
 * kept, so each get call constructs again.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.FeedbackDataMapper;
import com.torreno.pokey.data.entity.mappers.FeedbackStatsDataMapper;
import com.torreno.pokey.domain.repositories.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  // This factory takes the public cloud store, not the private one used by the category, country,
  // event and items factories.
  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  private final Provider<FeedbackDataMapper> feedbackDataMapperProvider;

  private final Provider<FeedbackStatsDataMapper> feedbackStatsDataMapperProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<FeedbackDataMapper> feedbackDataMapperProvider,
      Provider<FeedbackStatsDataMapper> feedbackStatsDataMapperProvider) {
    this.module = module;
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
    this.feedbackDataMapperProvider = feedbackDataMapperProvider;
    this.feedbackStatsDataMapperProvider = feedbackStatsDataMapperProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Providers are queried in argument order: cloud store, feedback mapper, stats mapper.
    return provideFeedbackRepository(module, publicCloudDataStoreProvider.get(), feedbackDataMapperProvider.get(), feedbackStatsDataMapperProvider.get());
  }

  // Stores the three providers without resolving any of them.
  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<FeedbackDataMapper> feedbackDataMapperProvider,
      Provider<FeedbackStatsDataMapper> feedbackStatsDataMapperProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(module, publicCloudDataStoreProvider, feedbackDataMapperProvider, feedbackStatsDataMapperProvider);
  }

  // A null result from the module raises a NullPointerException here, keeping null out of the
  // graph.
  public static FeedbackRepository provideFeedbackRepository(RepositoryModule instance,
      PublicCloudDataStore publicCloudDataStore, FeedbackDataMapper feedbackDataMapper,
      FeedbackStatsDataMapper feedbackStatsDataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRepository(publicCloudDataStore, feedbackDataMapper, feedbackStatsDataMapper));
  }
}
