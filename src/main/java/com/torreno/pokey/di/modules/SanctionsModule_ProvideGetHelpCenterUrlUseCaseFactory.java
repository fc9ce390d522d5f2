/*
 * Dagger Factory for GetHelpCenterUrlUseCase. It needs no inputs, so create always returns one
 * shared instance kept in a nested holder class. get goes through the static method, which calls
 * the module and rejects a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SanctionsModule_ProvideGetHelpCenterUrlUseCaseFactory implements Factory<GetHelpCenterUrlUseCase> {
  @Override
  public GetHelpCenterUrlUseCase get() {
    // A new use case is built on every call unless the component caches this factory.
    return provideGetHelpCenterUrlUseCase();
  }

  public static SanctionsModule_ProvideGetHelpCenterUrlUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetHelpCenterUrlUseCase provideGetHelpCenterUrlUseCase() {
    return Preconditions.checkNotNull(SanctionsModule.provideGetHelpCenterUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization creates INSTANCE on the first create() call, and it gives one instance
   * even if several threads make that first call at once.
   */
  private static final class InstanceHolder {
    private static final SanctionsModule_ProvideGetHelpCenterUrlUseCaseFactory INSTANCE = new SanctionsModule_ProvideGetHelpCenterUrlUseCaseFactory();
  }
}
