/*
 * Dagger factory for GetRedeemUseCase: get() pulls a RedeemModelMapper from the stored provider
 * and hands it to HistoryDetailModule.getGetRedeemUseCase, producing a fresh use case on each
 * call.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.redeem.GetRedeemUseCase;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDetailModule_GetGetRedeemUseCaseFactory implements Factory<GetRedeemUseCase> {
  private final Provider<RedeemModelMapper> redeemModelMapperProvider;

  public HistoryDetailModule_GetGetRedeemUseCaseFactory(
      Provider<RedeemModelMapper> redeemModelMapperProvider) {
    this.redeemModelMapperProvider = redeemModelMapperProvider;
  }

  @Override
  public GetRedeemUseCase get() {
    return getGetRedeemUseCase(redeemModelMapperProvider.get());
  }

  /**
   * Static entry point for wiring; it only wraps the provider and does not call it yet.
   */
  public static HistoryDetailModule_GetGetRedeemUseCaseFactory create(
      Provider<RedeemModelMapper> redeemModelMapperProvider) {
    return new HistoryDetailModule_GetGetRedeemUseCaseFactory(redeemModelMapperProvider);
  }

  public static GetRedeemUseCase getGetRedeemUseCase(RedeemModelMapper redeemModelMapper) {
    // Fails fast with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(HistoryDetailModule.getGetRedeemUseCase(redeemModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
