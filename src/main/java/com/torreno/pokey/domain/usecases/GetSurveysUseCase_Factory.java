/*
 * Supplies GetSurveysUseCase objects to Dagger from four providers: the IO executor, the UI
 * executor, the user repository and the survey repository. The static create wraps the providers
 * in a factory. Each get() then reads one value from every provider and passes them to the static
 * newInstance, which calls the use case constructor. The factory keeps no state other than the
 * providers, so the providers alone decide whether dependencies are shared between instances.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.SurveyRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveysUseCase_Factory implements Factory<GetSurveysUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public GetSurveysUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public GetSurveysUseCase get() {
    // A new use case is built on every call, even when the providers return the same objects.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), surveyRepositoryProvider.get());
  }

  public static GetSurveysUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new GetSurveysUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, surveyRepositoryProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, without any
   * providers.
   */
  public static GetSurveysUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository, SurveyRepository surveyRepository) {
    return new GetSurveysUseCase(executorThread, uiThread, userRepository, surveyRepository);
  }
}
