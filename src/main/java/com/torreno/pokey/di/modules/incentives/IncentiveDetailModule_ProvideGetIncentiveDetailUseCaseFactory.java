/*
 * Builds GetIncentiveDetailUseCase for a Dagger graph by feeding an IncentiveDetailModelMapper
 * into the static IncentiveDetailModule.provideGetIncentiveDetailUseCase method. The mapper is
 * held as a Provider and is only resolved when get() runs. Constructing this factory therefore
 * does not create a mapper.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentiveDetailModule_ProvideGetIncentiveDetailUseCaseFactory implements Factory<GetIncentiveDetailUseCase> {
  /**
   * Resolved lazily on every get(). A scoped Provider yields the same mapper each time, and an
   * unscoped one yields a new mapper.
   */
  private final Provider<IncentiveDetailModelMapper> incentiveDetailModelMapperProvider;

  public IncentiveDetailModule_ProvideGetIncentiveDetailUseCaseFactory(
      Provider<IncentiveDetailModelMapper> incentiveDetailModelMapperProvider) {
    this.incentiveDetailModelMapperProvider = incentiveDetailModelMapperProvider;
  }

  @Override
  public GetIncentiveDetailUseCase get() {
    // Fetches a mapper, then delegates to the static method. The static method can also be called
    // directly by code that already holds a mapper.
    return provideGetIncentiveDetailUseCase(incentiveDetailModelMapperProvider.get());
  }

  public static IncentiveDetailModule_ProvideGetIncentiveDetailUseCaseFactory create(
      Provider<IncentiveDetailModelMapper> incentiveDetailModelMapperProvider) {
    return new IncentiveDetailModule_ProvideGetIncentiveDetailUseCaseFactory(incentiveDetailModelMapperProvider);
  }

  public static GetIncentiveDetailUseCase provideGetIncentiveDetailUseCase(
      IncentiveDetailModelMapper incentiveDetailModelMapper) {
    // Rejects a null result with a NullPointerException, because the module method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(IncentiveDetailModule.provideGetIncentiveDetailUseCase(incentiveDetailModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
