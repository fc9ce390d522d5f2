/*
 * Exposes IncentiveDetailModule.getShareIncentiveUseCase as a Dagger Factory that takes no inputs,
 * so a single factory object can serve every caller.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.ShareIncentiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveDetailModule_GetShareIncentiveUseCaseFactory implements Factory<ShareIncentiveUseCase> {
  @Override
  public ShareIncentiveUseCase get() {
    // This factory caches nothing. Each get() runs the module method again, and any reuse of the
    // result depends on the component's scoping.
    return getShareIncentiveUseCase();
  }

  public static IncentiveDetailModule_GetShareIncentiveUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareIncentiveUseCase getShareIncentiveUseCase() {
    return Preconditions.checkNotNull(IncentiveDetailModule.getShareIncentiveUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE. Class initialization
   * runs once, so every create() call returns the same factory object.
   */
  private static final class InstanceHolder {
    private static final IncentiveDetailModule_GetShareIncentiveUseCaseFactory INSTANCE = new IncentiveDetailModule_GetShareIncentiveUseCaseFactory();
  }
}
