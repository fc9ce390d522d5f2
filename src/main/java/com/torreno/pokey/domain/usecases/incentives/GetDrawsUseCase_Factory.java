/*
 * Dagger factory for GetDrawsUseCase that holds six providers: the IO and UI executors, the
 * incentive, user and category repositories, and the item mapper. The constructor and create only
 * store them. get resolves all six on every call and passes them to newInstance, which calls the
 * use case constructor, so each get yields a new use case. The argument order in newInstance must
 * stay aligned with that constructor, because the types alone would not reveal a swap between
 * providers of the same type.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.repositories.CategoryRepository;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One provider field per use case constructor parameter, in the same order.
 */
public final class GetDrawsUseCase_Factory implements Factory<GetDrawsUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<IncentiveRepository> incentiveRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public GetDrawsUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<IncentiveRepository> incentiveRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.incentiveRepositoryProvider = incentiveRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.incentiveItemMapperProvider = incentiveItemMapperProvider;
  }

  @Override
  public GetDrawsUseCase get() {
    // Arguments are positional: IO executor, UI executor, incentive repository, user repository,
    // category repository, then mapper. This order matches GetDrawsUseCase's constructor.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), incentiveRepositoryProvider.get(), userRepositoryProvider.get(), categoryRepositoryProvider.get(), incentiveItemMapperProvider.get());
  }

  /**
   * Static forward to the constructor that adds no checks on the providers.
   */
  public static GetDrawsUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<IncentiveRepository> incentiveRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new GetDrawsUseCase_Factory(executorThreadProvider, uiThreadProvider, incentiveRepositoryProvider, userRepositoryProvider, categoryRepositoryProvider, incentiveItemMapperProvider);
  }

  /**
   * Builds the use case from ready values; get delegates here, so both paths construct it the same
   * way.
   */
  public static GetDrawsUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      IncentiveRepository incentiveRepository, UserRepository userRepository,
      CategoryRepository categoryRepository, IncentiveItemMapper incentiveItemMapper) {
    return new GetDrawsUseCase(executorThread, uiThread, incentiveRepository, userRepository, categoryRepository, incentiveItemMapper);
  }
}
