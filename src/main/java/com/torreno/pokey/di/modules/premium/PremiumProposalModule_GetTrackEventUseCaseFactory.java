/*
 * Exposes the application component's TrackEventUseCase to this graph through
 * PremiumProposalModule.getTrackEventUseCase, using one shared stateless factory.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumProposalModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  @Override
  public TrackEventUseCase get() {
    return getTrackEventUseCase();
  }

  public static PremiumProposalModule_GetTrackEventUseCaseFactory create() {
    // Returns the single holder instance, which is built when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static TrackEventUseCase getTrackEventUseCase() {
    // A null from the application component becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        PremiumProposalModule.getTrackEventUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PremiumProposalModule_GetTrackEventUseCaseFactory INSTANCE = new PremiumProposalModule_GetTrackEventUseCaseFactory();
  }
}
