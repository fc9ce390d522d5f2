/*
 * Dagger factory for SetFlagShowInAppReviewUseCase that holds one InAppReviewRepository provider.
 * get pulls a repository from that provider on each call and passes it to newInstance, so each get
 * yields a new use case. create and newInstance are static forwards to the two constructors.
 */
package com.torreno.pokey.domain.usecases.inappreview;

import com.torreno.pokey.domain.repositories.InAppReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFlagShowInAppReviewUseCase_Factory implements Factory<SetFlagShowInAppReviewUseCase> {
  private final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  public SetFlagShowInAppReviewUseCase_Factory(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
  }

  @Override
  public SetFlagShowInAppReviewUseCase get() {
    // The repository is resolved here rather than in the constructor, so the provider is consulted
    // only when an instance is requested.
    return newInstance(inAppReviewRepositoryProvider.get());
  }

  public static SetFlagShowInAppReviewUseCase_Factory create(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider) {
    return new SetFlagShowInAppReviewUseCase_Factory(inAppReviewRepositoryProvider);
  }

  public static SetFlagShowInAppReviewUseCase newInstance(
      InAppReviewRepository inAppReviewRepository) {
    return new SetFlagShowInAppReviewUseCase(inAppReviewRepository);
  }
}
