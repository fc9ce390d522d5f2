/*
 * Supplies SavePersonalInfoUseCase objects to a Dagger graph from three providers, an IO executor,
 * a UI executor and a user repository; get pulls one value from each and passes them to
 * newInstance.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavePersonalInfoUseCase_Factory implements Factory<SavePersonalInfoUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SavePersonalInfoUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SavePersonalInfoUseCase get() {
    // The providers are asked on each call in constructor order, IO executor, UI executor,
    // repository, so each call yields a new use case wired to the values the providers give at
    // that moment.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }

  public static SavePersonalInfoUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SavePersonalInfoUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  // newInstance keeps the same parameter order as the use case constructor, letting callers with
  // ready-made executors and repository skip the providers.
  public static SavePersonalInfoUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository) {
    return new SavePersonalInfoUseCase(executorThread, uiThread, userRepository);
  }
}
