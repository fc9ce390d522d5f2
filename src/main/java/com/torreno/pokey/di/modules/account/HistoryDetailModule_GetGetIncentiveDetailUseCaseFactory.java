/*
 * Dagger factory that builds a GetIncentiveDetailUseCase by asking its provider for the mapper and
 * passing that mapper to HistoryDetailModule's provider method; get() makes a new use case each
 * time, and nothing in this class caches it.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDetailModule_GetGetIncentiveDetailUseCaseFactory implements Factory<GetIncentiveDetailUseCase> {
  /**
   * Resolved lazily, so the mapper is fetched only when get() runs and not when the factory is
   * built.
   */
  private final Provider<IncentiveDetailModelMapper> incentiveDetailModelMapperProvider;

  public HistoryDetailModule_GetGetIncentiveDetailUseCaseFactory(
      Provider<IncentiveDetailModelMapper> incentiveDetailModelMapperProvider) {
    this.incentiveDetailModelMapperProvider = incentiveDetailModelMapperProvider;
  }

  @Override
  public GetIncentiveDetailUseCase get() {
    return getGetIncentiveDetailUseCase(incentiveDetailModelMapperProvider.get());
  }

  public static HistoryDetailModule_GetGetIncentiveDetailUseCaseFactory create(
      Provider<IncentiveDetailModelMapper> incentiveDetailModelMapperProvider) {
    return new HistoryDetailModule_GetGetIncentiveDetailUseCaseFactory(incentiveDetailModelMapperProvider);
  }

  public static GetIncentiveDetailUseCase getGetIncentiveDetailUseCase(
      IncentiveDetailModelMapper modelMapper) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // null is never handed on for injection.
    return Preconditions.checkNotNull(HistoryDetailModule.getGetIncentiveDetailUseCase(modelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
