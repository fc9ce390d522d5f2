package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GetPrivacyPolicyUrlUseCase objects for Dagger from providers for the IO executor, the UI
 * executor and the user repository.
 */
public final class GetPrivacyPolicyUrlUseCase_Factory implements Factory<GetPrivacyPolicyUrlUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers unchanged. Resolution waits for get.
   */
  public GetPrivacyPolicyUrlUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPrivacyPolicyUrlUseCase get() {
    // Asks every provider again on each call and passes the values in constructor order: IO
    // executor, UI executor, repository.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static helper that only wraps the three providers in a new factory.
   */
  public static GetPrivacyPolicyUrlUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPrivacyPolicyUrlUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case from resolved dependencies. get funnels into this method.
   */
  public static GetPrivacyPolicyUrlUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, UserRepository userRepository) {
    return new GetPrivacyPolicyUrlUseCase(executorThread, uiThread, userRepository);
  }
}
