/*
 * Builds TrackEventUseCase instances for dependency injection by resolving three Providers, for
 * UserRepository, UserAuthRepository and AnalyticRepository, and passing their values to the
 * constructor through newInstance. get() constructs a new use case on every call, so each call
 * also runs initUserProperties again.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackEventUseCase_Factory implements Factory<TrackEventUseCase> {
  /**
   * Providers are stored, not resolved, so the dependencies are fetched anew on each get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<AnalyticRepository> analyticRepositoryProvider;

  public TrackEventUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AnalyticRepository> analyticRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.analyticRepositoryProvider = analyticRepositoryProvider;
  }

  @Override
  public TrackEventUseCase get() {
    // Providers are resolved in the constructor's parameter order: user, auth, then analytic.
    return newInstance(userRepositoryProvider.get(), userAuthRepositoryProvider.get(), analyticRepositoryProvider.get());
  }

  public static TrackEventUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AnalyticRepository> analyticRepositoryProvider) {
    return new TrackEventUseCase_Factory(userRepositoryProvider, userAuthRepositoryProvider, analyticRepositoryProvider);
  }

  /**
   * Static, so a use case can be built from ready instances without creating a factory.
   */
  public static TrackEventUseCase newInstance(UserRepository userRepository,
      UserAuthRepository userAuthRepository, AnalyticRepository analyticRepository) {
    return new TrackEventUseCase(userRepository, userAuthRepository, analyticRepository);
  }
}
