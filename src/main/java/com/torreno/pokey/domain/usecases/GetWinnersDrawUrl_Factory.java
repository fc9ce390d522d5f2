/*
 * Supplies GetWinnersDrawUrl objects to Dagger from four providers: the IO executor, the UI
 * executor, the user repository and the category repository. The static create wraps the providers
 * in a factory. Each get() reads one value from every provider and passes them, in constructor
 * order, to the static newInstance. The factory holds nothing but the providers, so sharing or
 * scoping of dependencies is up to them.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWinnersDrawUrl_Factory implements Factory<GetWinnersDrawUrl> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public GetWinnersDrawUrl_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public GetWinnersDrawUrl get() {
    // Providers are read afresh on each call, so two calls give two use cases that may or may not
    // share repositories.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static GetWinnersDrawUrl_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new GetWinnersDrawUrl_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, skipping the
   * providers.
   */
  public static GetWinnersDrawUrl newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository, CategoryRepository categoryRepository) {
    return new GetWinnersDrawUrl(executorThread, uiThread, userRepository, categoryRepository);
  }
}
