package com.torreno.pokey.domain.usecases.feedbacks;

import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.FeedbackStatsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetFeedbackStatsUseCase. create stores providers for the feedback repository,
 * user repository and stats mapper. get pulls one instance from each and hands them to newInstance
 * in constructor order, which returns a new use case.
 */
public final class GetFeedbackStatsUseCase_Factory implements Factory<GetFeedbackStatsUseCase> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedbackStatsMapper> feedbackStatsMapperProvider;

  public GetFeedbackStatsUseCase_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackStatsMapper> feedbackStatsMapperProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedbackStatsMapperProvider = feedbackStatsMapperProvider;
  }

  @Override
  public GetFeedbackStatsUseCase get() {
    // Every get queries all three providers and builds a new use case. This factory keeps no
    // instance, so sharing depends on how each provider is scoped.
    return newInstance(feedbackRepositoryProvider.get(), userRepositoryProvider.get(), feedbackStatsMapperProvider.get());
  }

  public static GetFeedbackStatsUseCase_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackStatsMapper> feedbackStatsMapperProvider) {
    // The providers must be passed in the same order the constructor takes its dependencies:
    // feedback repository, user repository, mapper.
    return new GetFeedbackStatsUseCase_Factory(feedbackRepositoryProvider, userRepositoryProvider, feedbackStatsMapperProvider);
  }

  /**
   * Builds the use case straight from already resolved instances, skipping the providers.
   */
  public static GetFeedbackStatsUseCase newInstance(FeedbackRepository feedbackRepository,
      UserRepository userRepository, FeedbackStatsMapper feedbackStatsMapper) {
    return new GetFeedbackStatsUseCase(feedbackRepository, userRepository, feedbackStatsMapper);
  }
}
