/*
 * Dagger factory for GetPremiumDeviceStateUseCase. It keeps four providers: the IO executor, the
 * UI executor, the premium repository and the user repository. get resolves all four on every call
 * and passes them to newInstance, which calls the constructor directly. create wraps the providers
 * in a new factory. Because nothing is cached here, each get returns a distinct use case.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPremiumDeviceStateUseCase_Factory
    implements Factory<GetPremiumDeviceStateUseCase> {
  /**
   * The providers are held unresolved until get is called.
   */
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetPremiumDeviceStateUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPremiumDeviceStateUseCase get() {
    // Argument order must match the constructor: IO executor, UI executor, premium repository,
    // user repository.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), premiumRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetPremiumDeviceStateUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPremiumDeviceStateUseCase_Factory(executorThreadProvider, uiThreadProvider, premiumRepositoryProvider, userRepositoryProvider);
  }

  public static GetPremiumDeviceStateUseCase newInstance(ExecutorIO executorThread,
      ExecutorUI uiThread, PremiumRepository premiumRepository, UserRepository userRepository) {
    return new GetPremiumDeviceStateUseCase(executorThread, uiThread, premiumRepository, userRepository);
  }
}
