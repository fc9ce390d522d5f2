/*
 * Supplies RedeemIncentiveUseCase instances to Dagger. The factory keeps providers for the redeem
 * repository, the user repository and the redeem model mapper. get draws one value from each and
 * forwards them to newInstance, which calls the constructor. Providers are read only inside get,
 * so building the factory with create resolves nothing.
 */
package com.torreno.pokey.domain.usecases.redeem;

import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemIncentiveUseCase_Factory implements Factory<RedeemIncentiveUseCase> {
  private final Provider<RedeemRepository> redeemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RedeemModelMapper> redeemModelMapperProvider;

  public RedeemIncentiveUseCase_Factory(
      Provider<RedeemRepository> redeemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RedeemModelMapper> redeemModelMapperProvider) {
    this.redeemRepositoryProvider = redeemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.redeemModelMapperProvider = redeemModelMapperProvider;
  }

  @Override
  public RedeemIncentiveUseCase get() {
    // Each call yields a new use case. Whether the three dependencies are shared across calls is
    // up to the providers passed in.
    return newInstance(redeemRepositoryProvider.get(), userRepositoryProvider.get(), redeemModelMapperProvider.get());
  }

  public static RedeemIncentiveUseCase_Factory create(
      Provider<RedeemRepository> redeemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RedeemModelMapper> redeemModelMapperProvider) {
    return new RedeemIncentiveUseCase_Factory(
        redeemRepositoryProvider,
        userRepositoryProvider,
        redeemModelMapperProvider);
  }

  /**
   * Takes already resolved dependencies in constructor order: redeem repository, user repository,
   * mapper.
   */
  public static RedeemIncentiveUseCase newInstance(
      RedeemRepository redeemRepository,
      UserRepository userRepository,
      RedeemModelMapper redeemModelMapper) {
    return new RedeemIncentiveUseCase(
        redeemRepository,
        userRepository,
        redeemModelMapper);
  }
}
