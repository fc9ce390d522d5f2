/*
 * Supplies GetRedeemUseCase instances to Dagger from three providers: the redeem repository, the
 * user repository and the redeem mapper. get pulls one value from each provider and passes them,
 * in constructor order, to newInstance. create and the public constructor only store the
 * providers, so nothing is resolved until get runs.
 */
package com.torreno.pokey.domain.usecases.redeem;

import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRedeemUseCase_Factory implements Factory<GetRedeemUseCase> {
  private final Provider<RedeemRepository> redeemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RedeemModelMapper> redeemDomainMapperProvider;

  public GetRedeemUseCase_Factory(
      Provider<RedeemRepository> redeemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RedeemModelMapper> redeemDomainMapperProvider) {
    this.redeemRepositoryProvider = redeemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.redeemDomainMapperProvider = redeemDomainMapperProvider;
  }

  @Override
  public GetRedeemUseCase get() {
    // Argument order must match the GetRedeemUseCase constructor: redeem repository, user
    // repository, mapper.
    return newInstance(redeemRepositoryProvider.get(), userRepositoryProvider.get(), redeemDomainMapperProvider.get());
  }

  public static GetRedeemUseCase_Factory create(
      Provider<RedeemRepository> redeemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RedeemModelMapper> redeemDomainMapperProvider) {
    return new GetRedeemUseCase_Factory(
        redeemRepositoryProvider,
        userRepositoryProvider,
        redeemDomainMapperProvider);
  }

  /**
   * Builds the use case directly from values already resolved, with no providers involved.
   */
  public static GetRedeemUseCase newInstance(
      RedeemRepository redeemRepository,
      UserRepository userRepository,
      RedeemModelMapper redeemDomainMapper) {
    return new GetRedeemUseCase(
        redeemRepository,
        userRepository,
        redeemDomainMapper);
  }
}
