/*
 * Dagger factory for the feedback-stats use case. Because the module method is static, the factory
 * holds no module, only a Provider of the mapper. Each get() resolves the mapper and calls
 * IncentiveDetailModule.getGetFeedbackStatsUseCase, and a null result raises NullPointerException.
 * The @Singleton caching comes from whatever wraps this factory, not from the factory itself.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackStatsUseCase;
import com.torreno.pokey.presentation.mapper.FeedbackStatsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentiveDetailModule_GetGetFeedbackStatsUseCaseFactory implements Factory<GetFeedbackStatsUseCase> {
  /**
   * The only dependency. The feedback and user repositories are fetched by the module method
   * itself.
   */
  private final Provider<FeedbackStatsMapper> feedbackStatsMapperProvider;

  public IncentiveDetailModule_GetGetFeedbackStatsUseCaseFactory(
      Provider<FeedbackStatsMapper> feedbackStatsMapperProvider) {
    this.feedbackStatsMapperProvider = feedbackStatsMapperProvider;
  }

  @Override
  public GetFeedbackStatsUseCase get() {
    // This builds a new use case on every call. Without a caching wrapper, the singleton guarantee
    // would not hold.
    return getGetFeedbackStatsUseCase(feedbackStatsMapperProvider.get());
  }

  public static IncentiveDetailModule_GetGetFeedbackStatsUseCaseFactory create(
      Provider<FeedbackStatsMapper> feedbackStatsMapperProvider) {
    return new IncentiveDetailModule_GetGetFeedbackStatsUseCaseFactory(feedbackStatsMapperProvider);
  }

  public static GetFeedbackStatsUseCase getGetFeedbackStatsUseCase(
      FeedbackStatsMapper feedbackStatsMapper) {
    return Preconditions.checkNotNull(IncentiveDetailModule.getGetFeedbackStatsUseCase(feedbackStatsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
