/*
 * Supplies GetPremiumDeviceStateUseCase to the dependency graph by asking PremiumFragmentModule
 * for it on each get(). The factory keeps only the module reference and stores no result, so any
 * reuse of one instance has to come from the module or the component.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumFragmentModule_ProvideGetPremiumStateUseCaseFactory implements Factory<GetPremiumDeviceStateUseCase> {
  private final PremiumFragmentModule module;

  public PremiumFragmentModule_ProvideGetPremiumStateUseCaseFactory(PremiumFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetPremiumDeviceStateUseCase get() {
    return provideGetPremiumStateUseCase(module);
  }

  public static PremiumFragmentModule_ProvideGetPremiumStateUseCaseFactory create(
      PremiumFragmentModule module) {
    return new PremiumFragmentModule_ProvideGetPremiumStateUseCaseFactory(module);
  }

  public static GetPremiumDeviceStateUseCase provideGetPremiumStateUseCase(
      PremiumFragmentModule module) {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than letting null enter the graph.
    return Preconditions.checkNotNull(
        module.provideGetPremiumStateUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
