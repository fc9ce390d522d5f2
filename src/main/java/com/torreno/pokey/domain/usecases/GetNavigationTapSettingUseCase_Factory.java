/*
 * Dagger Factory for the navigation-tap-setting use case, which needs both executors plus the user
 * and survey repositories. get resolves the four providers and hands their values to newInstance,
 * which passes them to the constructor in the same order.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.SurveyRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNavigationTapSettingUseCase_Factory implements Factory<GetNavigationTapSettingUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  /**
   * The four providers are stored as given; none is resolved until get runs.
   */
  public GetNavigationTapSettingUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public GetNavigationTapSettingUseCase get() {
    // Providers are resolved in argument order, IO executor first and survey repository last, and
    // each call builds a fresh use case.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), surveyRepositoryProvider.get());
  }

  public static GetNavigationTapSettingUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new GetNavigationTapSettingUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, surveyRepositoryProvider);
  }

  /**
   * Builds the use case directly from values already resolved, bypassing the providers.
   */
  public static GetNavigationTapSettingUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, UserRepository userRepository, SurveyRepository surveyRepository) {
    return new GetNavigationTapSettingUseCase(executorThread, uiThread, userRepository, surveyRepository);
  }
}
