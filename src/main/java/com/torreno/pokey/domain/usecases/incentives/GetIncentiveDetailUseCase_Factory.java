/*
 * Supplies GetIncentiveDetailUseCase objects to Dagger. The providers for the two repositories and
 * the mapper are kept as given, and get() pulls one value from each and passes them to
 * newInstance(), which calls the constructor. create() is a static alternative to the public
 * constructor.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIncentiveDetailUseCase_Factory implements Factory<GetIncentiveDetailUseCase> {
  private final Provider<IncentiveRepository> incentiveRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IncentiveDetailModelMapper> mapperProvider;

  public GetIncentiveDetailUseCase_Factory(
      Provider<IncentiveRepository> incentiveRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IncentiveDetailModelMapper> mapperProvider) {
    this.incentiveRepositoryProvider = incentiveRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetIncentiveDetailUseCase get() {
    // Provider order matches the constructor parameters: incentive repository, user repository,
    // mapper. A new use case is built on every call.
    return newInstance(incentiveRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetIncentiveDetailUseCase_Factory create(Provider<IncentiveRepository> incentiveRepositoryProvider,
                                                         Provider<UserRepository> userRepositoryProvider,
                                                         Provider<IncentiveDetailModelMapper> mapperProvider) {
    return new GetIncentiveDetailUseCase_Factory(incentiveRepositoryProvider, userRepositoryProvider, mapperProvider);
  }

  public static GetIncentiveDetailUseCase newInstance(IncentiveRepository incentiveRepository,
                                                      UserRepository userRepository, IncentiveDetailModelMapper mapper) {
    // Static, so callers that already hold instances can build the use case without wrapping them
    // in providers.
    return new GetIncentiveDetailUseCase(incentiveRepository, userRepository, mapper);
  }
}
