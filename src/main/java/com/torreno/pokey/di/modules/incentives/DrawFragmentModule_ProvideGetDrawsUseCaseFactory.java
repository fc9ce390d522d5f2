/*
 * Supplies GetDrawsUseCase. The constructor or create captures a DrawFragmentModule and an
 * IncentiveItemMapper provider. Get resolves a mapper and passes it with the module to the static
 * method, which calls the module's provideGetDrawsUseCase and rejects null.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawFragmentModule_ProvideGetDrawsUseCaseFactory
  implements Factory<GetDrawsUseCase> {
  private final DrawFragmentModule module;
  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public DrawFragmentModule_ProvideGetDrawsUseCaseFactory(
    DrawFragmentModule module,
    Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    this.module = module;
    this.incentiveItemMapperProvider = incentiveItemMapperProvider;
  }

  @Override public GetDrawsUseCase get() {
    // A mapper is resolved on each call, and no result is kept, so every get yields a new use
    // case.
    return provideGetDrawsUseCase(module, incentiveItemMapperProvider.get());
  }

  public static DrawFragmentModule_ProvideGetDrawsUseCaseFactory create(
    DrawFragmentModule module,
    Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new DrawFragmentModule_ProvideGetDrawsUseCaseFactory(module, incentiveItemMapperProvider);
  }

  public static GetDrawsUseCase provideGetDrawsUseCase(DrawFragmentModule instance,
    IncentiveItemMapper incentiveItemMapper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGetDrawsUseCase(incentiveItemMapper),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
