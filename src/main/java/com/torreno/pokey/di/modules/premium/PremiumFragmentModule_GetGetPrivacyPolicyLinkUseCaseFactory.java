/*
 * Wraps PremiumFragmentModule.getGetPrivacyPolicyLinkUseCase as a Factory that holds only the
 * module, since that provider reads its user repository from the net component itself.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.GetPrivacyPolicyLinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumFragmentModule_GetGetPrivacyPolicyLinkUseCaseFactory implements Factory<GetPrivacyPolicyLinkUseCase> {
  private final PremiumFragmentModule module;

  public PremiumFragmentModule_GetGetPrivacyPolicyLinkUseCaseFactory(PremiumFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetPrivacyPolicyLinkUseCase get() {
    return getGetPrivacyPolicyLinkUseCase(module);
  }

  public static PremiumFragmentModule_GetGetPrivacyPolicyLinkUseCaseFactory create(
      PremiumFragmentModule module) {
    return new PremiumFragmentModule_GetGetPrivacyPolicyLinkUseCaseFactory(module);
  }

  /**
   * Static form that works without a factory; each call returns a new GetPrivacyPolicyLinkUseCase,
   * and a null result is rejected with a NullPointerException.
   */
  public static GetPrivacyPolicyLinkUseCase getGetPrivacyPolicyLinkUseCase(
      PremiumFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.getGetPrivacyPolicyLinkUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
