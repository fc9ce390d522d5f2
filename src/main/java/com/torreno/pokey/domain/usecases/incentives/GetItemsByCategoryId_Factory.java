/*
 * Gives Dagger a way to build GetItemsByCategoryId. It keeps five providers, one per constructor
 * argument, and on each get() takes a value from every provider in turn and hands them to
 * newInstance(), which invokes the constructor. The static create() returns a factory around the
 * same providers, and newInstance() can also be called directly with ready-made dependencies. The
 * factory stores no use case, so every get() yields a separate object, while the dependencies
 * inside it are as shared or as fresh as their providers make them.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetItemsByCategoryId_Factory implements Factory<GetItemsByCategoryId> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<IncentiveRepository> incentiveRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public GetItemsByCategoryId_Factory(
      Provider<ExecutorIO> executorThreadProvider,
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
  public GetItemsByCategoryId get() {
    // Values are read in the order the constructor declares its parameters: IO executor, UI
    // executor, incentive repository, user repository, item mapper.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), incentiveRepositoryProvider.get(), userRepositoryProvider.get(), incentiveItemMapperProvider.get());
  }

  public static GetItemsByCategoryId_Factory create(Provider<ExecutorIO> executorThreadProvider,
                                                    Provider<ExecutorUI> uiThreadProvider,
                                                    Provider<IncentiveRepository> incentiveRepositoryProvider,
                                                    Provider<UserRepository> userRepositoryProvider,
                                                    Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new GetItemsByCategoryId_Factory(executorThreadProvider, uiThreadProvider, incentiveRepositoryProvider, userRepositoryProvider, incentiveItemMapperProvider);
  }

  public static GetItemsByCategoryId newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
                                                 IncentiveRepository incentiveRepository, UserRepository userRepository,
                                                 IncentiveItemMapper incentiveItemMapper) {
    // Single call site of the constructor, shared by get() and outside callers.
    return new GetItemsByCategoryId(executorThread, uiThread, incentiveRepository, userRepository, incentiveItemMapper);
  }
}
