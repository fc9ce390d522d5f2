/*
 * Returns the privacy policy URL use case by delegating each get() to the held HelpModule's
 * provide method. Whatever the module builds is null-checked, so a null fails at injection time
 * with the fixed message.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideGetPrivacyPolicyUrlUseCaseFactory implements Factory<GetPrivacyPolicyUrlUseCase> {
  /**
   * The module instance is required since its provide method is non-static.
   */
  private final HelpModule module;

  public HelpModule_ProvideGetPrivacyPolicyUrlUseCaseFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public GetPrivacyPolicyUrlUseCase get() {
    return provideGetPrivacyPolicyUrlUseCase(module);
  }

  public static HelpModule_ProvideGetPrivacyPolicyUrlUseCaseFactory create(HelpModule module) {
    return new HelpModule_ProvideGetPrivacyPolicyUrlUseCaseFactory(module);
  }

  /**
   * Static form for callers with the module at hand; same result and same null check as get().
   */
  public static GetPrivacyPolicyUrlUseCase provideGetPrivacyPolicyUrlUseCase(HelpModule instance) {
    return Preconditions.checkNotNull(instance.provideGetPrivacyPolicyUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
