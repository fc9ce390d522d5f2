/*
 * Dagger factory for GetDonationsUseCase that holds six providers: the two executors, the
 * incentive, user and category repositories, and the item mapper. The constructor and create only
 * store them. get resolves all six on every call and hands them to newInstance, which invokes the
 * use case constructor, so each get builds a new use case. The argument order in newInstance has
 * to stay aligned with the use case constructor, because the types alone would not catch a swap
 * between providers of the same type.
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
 * Provider fields mirror the use case constructor's parameters one for one.
 */
public final class GetDonationsUseCase_Factory implements Factory<GetDonationsUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<IncentiveRepository> incentiveRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public GetDonationsUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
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
  public GetDonationsUseCase get() {
    // Values are passed by position in this order: IO executor, UI executor, incentive repository,
    // user repository, category repository, mapper. This order must match GetDonationsUseCase's
    // constructor.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), incentiveRepositoryProvider.get(), userRepositoryProvider.get(), categoryRepositoryProvider.get(), incentiveItemMapperProvider.get());
  }

  /**
   * Static forward to the constructor; it performs no checks on the providers.
   */
  public static GetDonationsUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<IncentiveRepository> incentiveRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new GetDonationsUseCase_Factory(executorThreadProvider, uiThreadProvider, incentiveRepositoryProvider, userRepositoryProvider, categoryRepositoryProvider, incentiveItemMapperProvider);
  }

  /**
   * Builds the use case from values already in hand, without providers. get delegates here, so
   * both paths construct the use case identically.
   */
  public static GetDonationsUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      IncentiveRepository incentiveRepository, UserRepository userRepository,
      CategoryRepository categoryRepository, IncentiveItemMapper incentiveItemMapper) {
    return new GetDonationsUseCase(executorThread, uiThread, incentiveRepository, userRepository, categoryRepository, incentiveItemMapper);
  }
}
