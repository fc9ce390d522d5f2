/*
 * Dagger Factory for UpdateIsoSanctionUseCase. It takes no dependencies, so create shares one
 * instance kept in a holder class, and get calls the static module method each time, checking its
 * result for null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SanctionsModule_ProvideUpdateIsoSanctionUseCaseFactory implements Factory<UpdateIsoSanctionUseCase> {
  @Override
  public UpdateIsoSanctionUseCase get() {
    // No caching here; the singleton scope on the module method is enforced by the component, not
    // by this call.
    return provideUpdateIsoSanctionUseCase();
  }

  public static SanctionsModule_ProvideUpdateIsoSanctionUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateIsoSanctionUseCase provideUpdateIsoSanctionUseCase() {
    // A null return from the module fails fast with the Dagger message.
    return Preconditions.checkNotNull(SanctionsModule.provideUpdateIsoSanctionUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SanctionsModule_ProvideUpdateIsoSanctionUseCaseFactory INSTANCE = new SanctionsModule_ProvideUpdateIsoSanctionUseCaseFactory();
  }
}
