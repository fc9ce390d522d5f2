/*
 * Supplies SearchIncentivesUseCase to Dagger. get() pulls an IncentiveItemMapper from its provider
 * and passes it, with the stored FilterResultModule, to a static helper. That helper calls
 * provideSearchIncentivesUseCase and refuses a null result. The create method is a plain
 * alternative to the constructor.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvideSearchIncentivesUseCaseFactory implements Factory<SearchIncentivesUseCase> {
private final FilterResultModule module;

  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public FilterResultModule_ProvideSearchIncentivesUseCaseFactory(FilterResultModule module, Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    this.module = module;
    this.incentiveItemMapperProvider = incentiveItemMapperProvider;
  }

  @Override
  public SearchIncentivesUseCase get() {
    // Nothing is cached here; each call resolves the mapper and invokes the module method again.
    return provideSearchIncentivesUseCase(module, incentiveItemMapperProvider.get());
  }

  public static FilterResultModule_ProvideSearchIncentivesUseCaseFactory create(FilterResultModule module, Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new FilterResultModule_ProvideSearchIncentivesUseCaseFactory(module, incentiveItemMapperProvider);
  }

  public static SearchIncentivesUseCase provideSearchIncentivesUseCase(FilterResultModule instance, IncentiveItemMapper incentiveItemMapper) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchIncentivesUseCase(incentiveItemMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
