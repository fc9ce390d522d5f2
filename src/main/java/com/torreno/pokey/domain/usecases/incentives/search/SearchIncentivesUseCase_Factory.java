/*
 * Provides SearchIncentivesUseCase to Dagger. It holds providers for the IO executor, UI executor,
 * incentive repository, user repository and item mapper, and each get() draws one value from every
 * provider and passes them to newInstance(), which runs the constructor. create() returns a
 * factory over the given providers, and newInstance() can also be used directly when the
 * dependencies already exist. Only providers are stored, so each get() produces a distinct use
 * case, while whether its dependencies are shared follows from how each provider is set up.
 */
package com.torreno.pokey.domain.usecases.incentives.search;

import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchIncentivesUseCase_Factory implements Factory<SearchIncentivesUseCase> {
  private final Provider<ExecutorIO> ioProvider;

  private final Provider<ExecutorUI> mainThreadProvider;

  private final Provider<IncentiveRepository> incentiveRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public SearchIncentivesUseCase_Factory(
      Provider<ExecutorIO> ioProvider,
      Provider<ExecutorUI> mainThreadProvider,
      Provider<IncentiveRepository> incentiveRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    this.ioProvider = ioProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.incentiveRepositoryProvider = incentiveRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.incentiveItemMapperProvider = incentiveItemMapperProvider;
  }

  @Override
  public SearchIncentivesUseCase get() {
    // Order matches the constructor: io, mainThread, incentive repository, user repository, item
    // mapper. The two executors have different types, so they cannot be swapped silently.
    return newInstance(ioProvider.get(), mainThreadProvider.get(), incentiveRepositoryProvider.get(), userRepositoryProvider.get(), incentiveItemMapperProvider.get());
  }

  public static SearchIncentivesUseCase_Factory create(Provider<ExecutorIO> ioProvider,
                                                       Provider<ExecutorUI> mainThreadProvider,
                                                       Provider<IncentiveRepository> incentiveRepositoryProvider,
                                                       Provider<UserRepository> userRepositoryProvider,
                                                       Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new SearchIncentivesUseCase_Factory(ioProvider, mainThreadProvider, incentiveRepositoryProvider, userRepositoryProvider, incentiveItemMapperProvider);
  }

  public static SearchIncentivesUseCase newInstance(ExecutorIO io, ExecutorUI mainThread,
                                                    IncentiveRepository incentiveRepository, UserRepository userRepository,
                                                    IncentiveItemMapper incentiveItemMapper) {
    // The only place in this factory that calls the constructor.
    return new SearchIncentivesUseCase(io, mainThread, incentiveRepository, userRepository, incentiveItemMapper);
  }
}
