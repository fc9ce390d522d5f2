/*
 * Dagger factory for the gift-categories use case. The module method takes no arguments, so only
 * the module is stored. get() goes through the static helper, which calls
 * provideGetCategoriesUseCase and fails with NullPointerException if that returns null. Each call
 * builds a new use case.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftFragmentModule_ProvideGetCategoriesUseCaseFactory implements Factory<GetGiftCategoriesUseCase> {
  private final GiftFragmentModule module;

  public GiftFragmentModule_ProvideGetCategoriesUseCaseFactory(GiftFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetGiftCategoriesUseCase get() {
    return provideGetCategoriesUseCase(module);
  }

  public static GiftFragmentModule_ProvideGetCategoriesUseCaseFactory create(
      GiftFragmentModule module) {
    return new GiftFragmentModule_ProvideGetCategoriesUseCaseFactory(module);
  }

  public static GetGiftCategoriesUseCase provideGetCategoriesUseCase(GiftFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideGetCategoriesUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
