/*
 * Dagger factory for the featured-items use case. It stores the module and a Provider of the
 * incentive item mapper. Each get() resolves the mapper and then calls the module, which takes its
 * repositories and schedulers from the application rather than from this factory.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftFragmentModule_ProvideGetFeaturedUseCaseFactory implements Factory<GetFeaturedUseCase> {
  private final GiftFragmentModule module;

  /**
   * The only injected dependency of the featured use case. The repositories are not represented
   * here because the module fetches them itself.
   */
  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public GiftFragmentModule_ProvideGetFeaturedUseCaseFactory(GiftFragmentModule module,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    this.module = module;
    this.incentiveItemMapperProvider = incentiveItemMapperProvider;
  }

  @Override
  public GetFeaturedUseCase get() {
    // The mapper is resolved before the module call, so a failure in that provider stops
    // construction.
    return provideGetFeaturedUseCase(module, incentiveItemMapperProvider.get());
  }

  public static GiftFragmentModule_ProvideGetFeaturedUseCaseFactory create(GiftFragmentModule module,
      Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new GiftFragmentModule_ProvideGetFeaturedUseCaseFactory(module, incentiveItemMapperProvider);
  }

  public static GetFeaturedUseCase provideGetFeaturedUseCase(GiftFragmentModule instance,
      IncentiveItemMapper incentiveItemMapper) {
    // A null return from the module is turned into a NullPointerException carrying the message
    // below, rather than being handed to the caller.
    return Preconditions.checkNotNull(instance.provideGetFeaturedUseCase(incentiveItemMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
