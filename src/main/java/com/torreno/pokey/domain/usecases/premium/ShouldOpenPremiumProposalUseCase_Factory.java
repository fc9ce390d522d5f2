/*
 * Provides ShouldOpenPremiumProposalUseCase through a single factory instance held in a nested
 * holder class and created on first use of create. Each get builds a new use case with no
 * arguments, but the once-a-day state lives in shared preferences, so every instance sees the same
 * timestamp.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class ShouldOpenPremiumProposalUseCase_Factory implements Factory<ShouldOpenPremiumProposalUseCase> {
  @Override
  public ShouldOpenPremiumProposalUseCase get() {
    return newInstance();
  }

  public static ShouldOpenPremiumProposalUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldOpenPremiumProposalUseCase newInstance() {
    return new ShouldOpenPremiumProposalUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldOpenPremiumProposalUseCase_Factory INSTANCE = new ShouldOpenPremiumProposalUseCase_Factory();
  }
}
