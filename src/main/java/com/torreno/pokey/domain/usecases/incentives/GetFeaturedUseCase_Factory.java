/*
 * Dagger factory for GetFeaturedUseCase that holds five providers: the IO and UI executors, the
 * incentive and user repositories, and the item mapper. The constructor and create only store the
 * providers. get resolves each of them on every call and passes the values to newInstance, which
 * calls the use case constructor, so each get builds a new use case. Any change to that
 * constructor's parameters needs matching changes to the fields, both constructors here, and
 * newInstance.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the category-based factories, no CategoryRepository provider is held, because the
 * featured use case does not take one.
 */
public final class GetFeaturedUseCase_Factory implements Factory<GetFeaturedUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<IncentiveRepository> incentiveRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public GetFeaturedUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<IncentiveRepository> incentiveRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.incentiveRepositoryProvider = incentiveRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.incentiveItemMapperProvider = incentiveItemMapperProvider;
  }

  @Override
  public GetFeaturedUseCase get() {
    // Arguments are positional: IO executor, UI executor, incentive repository, user repository,
    // then mapper. This order must match GetFeaturedUseCase's constructor.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), incentiveRepositoryProvider.get(), userRepositoryProvider.get(), incentiveItemMapperProvider.get());
  }

  /**
   * Static forward to the constructor; it adds no checks.
   */
  public static GetFeaturedUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<IncentiveRepository> incentiveRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new GetFeaturedUseCase_Factory(executorThreadProvider, uiThreadProvider, incentiveRepositoryProvider, userRepositoryProvider, incentiveItemMapperProvider);
  }

  /**
   * Builds the use case from values already in hand; get routes through here.
   */
  public static GetFeaturedUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      IncentiveRepository incentiveRepository, UserRepository userRepository,
      IncentiveItemMapper incentiveItemMapper) {
    return new GetFeaturedUseCase(executorThread, uiThread, incentiveRepository, userRepository, incentiveItemMapper);
  }
}
