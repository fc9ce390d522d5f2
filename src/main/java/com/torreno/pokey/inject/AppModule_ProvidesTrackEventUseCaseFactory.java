/*
 * Supplies TrackEventUseCase built from a user repository, a user-auth repository and an analytic
 * repository. get() resolves the three providers and passes the results to
 * AppModule.providesTrackEventUseCase, then null-checks the use case. The providers are stored at
 * construction and only queried in get(), so no repository is requested until a use case is
 * needed.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  private final AppModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  // The field name differs from its AnalyticRepository type, but it is the third argument to the
  // module method.
  private final Provider<AnalyticRepository> analyticEventRepositoryProvider;

  public AppModule_ProvidesTrackEventUseCaseFactory(AppModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AnalyticRepository> analyticEventRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.analyticEventRepositoryProvider = analyticEventRepositoryProvider;
  }

  @Override
  public TrackEventUseCase get() {
    // Java evaluates these arguments left to right: user, then auth, then analytic repository. If
    // one provider throws, the later ones are not queried and no use case is built.
    return providesTrackEventUseCase(module, userRepositoryProvider.get(), userAuthRepositoryProvider.get(), analyticEventRepositoryProvider.get());
  }

  public static AppModule_ProvidesTrackEventUseCaseFactory create(AppModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<AnalyticRepository> analyticEventRepositoryProvider) {
    return new AppModule_ProvidesTrackEventUseCaseFactory(module, userRepositoryProvider, userAuthRepositoryProvider, analyticEventRepositoryProvider);
  }

  // The argument order must match AppModule.providesTrackEventUseCase. Otherwise repositories of
  // the same kind could not be told apart by the module, which receives them positionally.
  public static TrackEventUseCase providesTrackEventUseCase(AppModule instance,
      UserRepository userRepository, UserAuthRepository userAuthRepository,
      AnalyticRepository analyticEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackEventUseCase(userRepository, userAuthRepository, analyticEventRepository));
  }
}
