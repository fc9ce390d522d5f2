/*
 * Supplies UpdateIsoSanctionUseCase instances to Dagger from providers of an IO executor, a UI
 * executor, the sanction repository and the user repository. create and the constructor only store
 * the four providers. get resolves each one once per call and hands the values to newInstance,
 * which builds the use case with them in the same order. Every get therefore returns a new use
 * case.
 */
package com.torreno.pokey.domain.usecases.sanctions;

import com.torreno.pokey.domain.repositories.SanctionRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateIsoSanctionUseCase_Factory implements Factory<UpdateIsoSanctionUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  /**
   * Provides the SanctionRepository, the third constructor argument of the use case.
   */
  private final Provider<SanctionRepository> sanctionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateIsoSanctionUseCase_Factory(
      Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<SanctionRepository> sanctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.sanctionRepositoryProvider = sanctionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateIsoSanctionUseCase get() {
    // All four providers are read on each call, so a provider that creates new objects gives each
    // use case its own dependencies.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), sanctionRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateIsoSanctionUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<SanctionRepository> sanctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateIsoSanctionUseCase_Factory(
        executorThreadProvider,
        uiThreadProvider,
        sanctionRepositoryProvider,
        userRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved values, taken in the order IO executor, UI
   * executor, sanction repository, user repository.
   */
  public static UpdateIsoSanctionUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      SanctionRepository sanctionRepository, UserRepository userRepository) {
    return new UpdateIsoSanctionUseCase(
        executorThread,
        uiThread,
        sanctionRepository,
        userRepository);
  }
}
