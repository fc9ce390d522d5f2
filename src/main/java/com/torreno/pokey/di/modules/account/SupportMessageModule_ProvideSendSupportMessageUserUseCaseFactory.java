/*
 * Produces SendSupportMessageUseCase by calling provideSendSupportMessageUserUseCase on the
 * SupportMessageModule it was built with. Because the module sits in a field, each module gets its
 * own factory, unlike the single shared factories for static providers.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportMessageModule_ProvideSendSupportMessageUserUseCaseFactory implements Factory<SendSupportMessageUseCase> {
  private final SupportMessageModule module;

  public SupportMessageModule_ProvideSendSupportMessageUserUseCaseFactory(SupportMessageModule module) {
    this.module = module;
  }

  @Override
  public SendSupportMessageUseCase get() {
    return provideSendSupportMessageUserUseCase(module);
  }

  public static SupportMessageModule_ProvideSendSupportMessageUserUseCaseFactory create(SupportMessageModule module) {
    return new SupportMessageModule_ProvideSendSupportMessageUserUseCaseFactory(module);
  }

  public static SendSupportMessageUseCase provideSendSupportMessageUserUseCase(
      SupportMessageModule instance) {
    // Every call returns a new use case wired to the support message repository, and a null one
    // raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideSendSupportMessageUserUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
