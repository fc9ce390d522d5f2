/*
 * A Dagger Factory for FeedbackRepositoryImpl, which is built from the public cloud data store and
 * two mappers. One mapper turns an IncentiveFeedbackResponse into a list of IncentiveFeedback, and
 * the other turns a FeedbackStatsEntity into IncentiveFeedbackStats. The constructor stores the
 * three providers, and every get() queries them afresh, so each call builds a new repository.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.feedback.FeedbackStatsEntity;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.data.responses.IncentiveFeedbackResponse;
import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedback;
import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedbackStats;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * A creation functor for {@link com.torreno.pokey.data.repository.incentives.FeedbackRepositoryImpl}.
 */
@SuppressWarnings("unchecked")
public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  /**
   * Supplies the public cloud data store, not the private one used by the other incentive
   * repositories here.
   */
  private final Provider<PublicCloudDataStore> cloudDataStoreProvider;

  /**
   * The generic types must match the repository constructor exactly, so the binding graph has to
   * provide a DataMapper with these type arguments.
   */
  private final Provider<DataMapper<IncentiveFeedbackResponse, List<IncentiveFeedback>>>
      feedbackDataMapperProvider;

  /**
   * The same exact-type rule applies to the stats mapper.
   */
  private final Provider<DataMapper<FeedbackStatsEntity, IncentiveFeedbackStats>>
      feedbackStatsDataMapperProvider;

  public FeedbackRepositoryImpl_Factory(
      Provider<PublicCloudDataStore> cloudDataStoreProvider,
      Provider<DataMapper<IncentiveFeedbackResponse, List<IncentiveFeedback>>>
          feedbackDataMapperProvider,
      Provider<DataMapper<FeedbackStatsEntity, IncentiveFeedbackStats>>
          feedbackStatsDataMapperProvider) {
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.feedbackDataMapperProvider = feedbackDataMapperProvider;
    this.feedbackStatsDataMapperProvider = feedbackStatsDataMapperProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // Arguments are passed in constructor order: data store, feedback list mapper, then stats
    // mapper.
    return newInstance(
        cloudDataStoreProvider.get(),
        feedbackDataMapperProvider.get(),
        feedbackStatsDataMapperProvider.get());
  }

  /**
   * Creates the factory only; the providers are not queried until get().
   */
  public static FeedbackRepositoryImpl_Factory create(
      Provider<PublicCloudDataStore> cloudDataStoreProvider,
      Provider<DataMapper<IncentiveFeedbackResponse, List<IncentiveFeedback>>>
          feedbackDataMapperProvider,
      Provider<DataMapper<FeedbackStatsEntity, IncentiveFeedbackStats>>
          feedbackStatsDataMapperProvider) {
    return new FeedbackRepositoryImpl_Factory(
        cloudDataStoreProvider, feedbackDataMapperProvider, feedbackStatsDataMapperProvider);
  }

  /**
   * Proxies {@link com.torreno.pokey.data.repository.incentives.FeedbackRepositoryImpl#FeedbackRepositoryImpl}.
   */
  public static FeedbackRepositoryImpl newInstance(
      PublicCloudDataStore cloudDataStore,
      DataMapper<IncentiveFeedbackResponse, List<IncentiveFeedback>> feedbackDataMapper,
      DataMapper<FeedbackStatsEntity, IncentiveFeedbackStats> feedbackStatsDataMapper) {
    // Builds directly from ready dependencies, bypassing the providers.
    return new FeedbackRepositoryImpl(cloudDataStore, feedbackDataMapper, feedbackStatsDataMapper);
  }
}
