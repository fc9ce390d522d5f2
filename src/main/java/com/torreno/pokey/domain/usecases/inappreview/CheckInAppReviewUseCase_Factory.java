/*
 * Dagger factory that builds CheckInAppReviewUseCase objects from three injected providers. The
 * constructor and create only store the providers. get resolves each provider at call time and
 * hands the three values to newInstance, which calls the use case constructor directly. Nothing is
 * cached here, so every get call constructs a new use case; whether the repositories themselves
 * are shared is decided by their providers.
 */
package com.torreno.pokey.domain.usecases.inappreview;

import com.torreno.pokey.domain.repositories.InAppReviewRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields follow the use case constructor's order: in-app review, remote config, then user
 * repository.
 */
public final class CheckInAppReviewUseCase_Factory implements Factory<CheckInAppReviewUseCase> {
  private final Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckInAppReviewUseCase_Factory(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.inAppReviewRepositoryProvider = inAppReviewRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckInAppReviewUseCase get() {
    // Java evaluates arguments left to right, so on every call the providers are queried in that
    // declaration order.
    return newInstance(inAppReviewRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor and does not check the providers.
   */
  public static CheckInAppReviewUseCase_Factory create(
      Provider<InAppReviewRepository> inAppReviewRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckInAppReviewUseCase_Factory(inAppReviewRepositoryProvider, remoteConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from values the caller already holds, without providers; get routes
   * through it, so both paths construct it the same way.
   */
  public static CheckInAppReviewUseCase newInstance(
      InAppReviewRepository inAppReviewRepository, RemoteConfigRepository remoteConfigRepository,
      UserRepository userRepository) {
    return new CheckInAppReviewUseCase(inAppReviewRepository, remoteConfigRepository, userRepository);
  }
}
