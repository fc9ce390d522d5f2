package com.torreno.pokey.domain.usecases.feedbacks;

import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.FeedbackModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetFeedbackListUseCase. create stores providers for the feedback repository,
 * user repository and feedback mapper. get pulls one instance from each and passes them to
 * newInstance in constructor order, which builds the use case.
 */
public final class GetFeedbackListUseCase_Factory implements Factory<GetFeedbackListUseCase> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedbackModelMapper> feedbackModelMapperProvider;

  public GetFeedbackListUseCase_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackModelMapper> feedbackModelMapperProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedbackModelMapperProvider = feedbackModelMapperProvider;
  }

  @Override
  public GetFeedbackListUseCase get() {
    // The three providers are queried on every call, and a new use case is returned each time. No
    // instance is kept in this factory, so sharing depends on the providers' scopes.
    return newInstance(feedbackRepositoryProvider.get(), userRepositoryProvider.get(), feedbackModelMapperProvider.get());
  }

  public static GetFeedbackListUseCase_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackModelMapper> feedbackModelMapperProvider) {
    // Argument order has to match the constructor's order: feedback repository, user repository,
    // mapper.
    return new GetFeedbackListUseCase_Factory(feedbackRepositoryProvider, userRepositoryProvider, feedbackModelMapperProvider);
  }

  /**
   * Builds the use case directly from instances, without going through providers.
   */
  public static GetFeedbackListUseCase newInstance(FeedbackRepository feedbackRepository,
      UserRepository userRepository, FeedbackModelMapper feedbackModelMapper) {
    return new GetFeedbackListUseCase(feedbackRepository, userRepository, feedbackModelMapper);
  }
}
