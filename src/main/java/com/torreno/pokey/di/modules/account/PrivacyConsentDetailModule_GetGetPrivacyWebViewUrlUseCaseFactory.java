/*
 * Supplies GetPrivacyWebViewUrlUseCase by calling the static provider in
 * PrivacyConsentDetailModule and turning a null result into a NullPointerException. The factory
 * holds no state, so InstanceHolder creates one shared object on first use and create() hands that
 * same object to every caller.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetPrivacyWebViewUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConsentDetailModule_GetGetPrivacyWebViewUrlUseCaseFactory implements Factory<GetPrivacyWebViewUrlUseCase> {
  @Override
  public GetPrivacyWebViewUrlUseCase get() {
    // Each call asks the module again, and nothing is cached in this factory.
    return getGetPrivacyWebViewUrlUseCase();
  }

  public static PrivacyConsentDetailModule_GetGetPrivacyWebViewUrlUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPrivacyWebViewUrlUseCase getGetPrivacyWebViewUrlUseCase() {
    return Preconditions.checkNotNull(PrivacyConsentDetailModule.getGetPrivacyWebViewUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PrivacyConsentDetailModule_GetGetPrivacyWebViewUrlUseCaseFactory INSTANCE = new PrivacyConsentDetailModule_GetGetPrivacyWebViewUrlUseCaseFactory();
  }
}
