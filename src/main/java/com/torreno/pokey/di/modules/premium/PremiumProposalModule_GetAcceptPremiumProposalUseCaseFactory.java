/*
 * Supplies AcceptPremiumProposalUseCase by calling the module's static provider. The module takes
 * no parameters, so one stateless factory instance is shared.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.premium.AcceptPremiumProposalUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumProposalModule_GetAcceptPremiumProposalUseCaseFactory implements Factory<AcceptPremiumProposalUseCase> {
  @Override
  public AcceptPremiumProposalUseCase get() {
    return getAcceptPremiumProposalUseCase();
  }

  /**
   * Every call returns the same instance from InstanceHolder, which is created the first time the
   * holder class is used.
   */
  public static PremiumProposalModule_GetAcceptPremiumProposalUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptPremiumProposalUseCase getAcceptPremiumProposalUseCase() {
    // The module method is static, so no module object is needed. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        PremiumProposalModule
            .getAcceptPremiumProposalUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PremiumProposalModule_GetAcceptPremiumProposalUseCaseFactory INSTANCE = new PremiumProposalModule_GetAcceptPremiumProposalUseCaseFactory();
  }
}
