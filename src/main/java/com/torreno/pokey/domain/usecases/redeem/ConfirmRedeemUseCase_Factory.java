/*
 * Builds ConfirmRedeemUseCase objects for Dagger. get() asks the stored provider for a
 * RedeemRepository and hands it to newInstance, which calls the constructor. create only wraps a
 * provider in a new factory.
 */
package com.torreno.pokey.domain.usecases.redeem;

import com.torreno.pokey.domain.repositories.RedeemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmRedeemUseCase_Factory implements Factory<ConfirmRedeemUseCase> {
  private final Provider<RedeemRepository> redeemRepositoryProvider;

  public ConfirmRedeemUseCase_Factory(Provider<RedeemRepository> redeemRepositoryProvider) {
    this.redeemRepositoryProvider = redeemRepositoryProvider;
  }

  @Override
  public ConfirmRedeemUseCase get() {
    // A new use case is built on every call. Whether the repository is shared between calls
    // depends on the provider that was passed in.
    return newInstance(redeemRepositoryProvider.get());
  }

  public static ConfirmRedeemUseCase_Factory create(
      Provider<RedeemRepository> redeemRepositoryProvider) {
    return new ConfirmRedeemUseCase_Factory(redeemRepositoryProvider);
  }

  public static ConfirmRedeemUseCase newInstance(RedeemRepository redeemRepository) {
    return new ConfirmRedeemUseCase(redeemRepository);
  }
}
