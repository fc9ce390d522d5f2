/*
 * Builds GetGiftCategoriesUseCase instances for Dagger by keeping one Provider per constructor
 * argument and asking all four for a value each time get() runs. create() wraps the given
 * providers in a new factory, and newInstance() is the single place that calls the constructor, so
 * get() and direct callers share it. Only providers are stored, so whether get() hands out shared
 * or fresh dependencies follows from how each provider is set up.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGiftCategoriesUseCase_Factory implements Factory<GetGiftCategoriesUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetGiftCategoriesUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
                                          Provider<ExecutorUI> uiThreadProvider,
                                          Provider<CategoryRepository> categoryRepositoryProvider,
                                          Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetGiftCategoriesUseCase get() {
    // Values are fetched in constructor order: IO executor, UI executor, category repository, user
    // repository. Each call yields a new use case object.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), categoryRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetGiftCategoriesUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
                                                        Provider<ExecutorUI> uiThreadProvider,
                                                        Provider<CategoryRepository> categoryRepositoryProvider,
                                                        Provider<UserRepository> userRepositoryProvider) {
    // Static route to the same factory the public constructor builds.
    return new GetGiftCategoriesUseCase_Factory(executorThreadProvider, uiThreadProvider, categoryRepositoryProvider, userRepositoryProvider);
  }

  public static GetGiftCategoriesUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
                                                     CategoryRepository categoryRepository, UserRepository userRepository) {
    return new GetGiftCategoriesUseCase(executorThread, uiThread, categoryRepository, userRepository);
  }
}
