/*
 * Supplies GetFeedbackListUseCase instances to Dagger. It pulls a FeedbackModelMapper from its
 * provider and passes it to the static FeedbackListModule.getGetFeedbackListUseCase method, so no
 * module instance is held.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackListUseCase;
import com.torreno.pokey.presentation.mapper.FeedbackModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackListModule_GetGetFeedbackListUseCaseFactory implements Factory<GetFeedbackListUseCase> {
private final Provider<FeedbackModelMapper> feedbackModelMapperProvider;

public FeedbackListModule_GetGetFeedbackListUseCaseFactory(Provider<FeedbackModelMapper> feedbackModelMapperProvider) {
  this.feedbackModelMapperProvider = feedbackModelMapperProvider;
}

@Override
public GetFeedbackListUseCase get() {
    // A mapper is requested on each get() call. Whether that mapper is shared depends on how its
    // provider is scoped.
    return getGetFeedbackListUseCase(feedbackModelMapperProvider.get());
  }

  public static FeedbackListModule_GetGetFeedbackListUseCaseFactory create(Provider<FeedbackModelMapper> feedbackModelMapperProvider) {
    return new FeedbackListModule_GetGetFeedbackListUseCaseFactory(feedbackModelMapperProvider);
  }

  public static GetFeedbackListUseCase getGetFeedbackListUseCase(FeedbackModelMapper feedbackModelMapper) {
    // If the module method returns null, this throws NullPointerException with this message, so
    // null is never injected.
    return Preconditions.checkNotNull(FeedbackListModule.getGetFeedbackListUseCase(feedbackModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
