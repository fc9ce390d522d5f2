/*
 * Produces SelectSubjectSupportMessageUseCase for the support message flow by calling
 * provideSelectSubjectUserUseCase on a SupportMessageModule stored at construction. Because the
 * module method is an instance method, the factory needs that module and cannot be one shared
 * object.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportMessageModule_ProvideSelectSubjectUserUseCaseFactory implements Factory<SelectSubjectSupportMessageUseCase> {
  private final SupportMessageModule module;

  public SupportMessageModule_ProvideSelectSubjectUserUseCaseFactory(SupportMessageModule module) {
    this.module = module;
  }

  @Override
  public SelectSubjectSupportMessageUseCase get() {
    return provideSelectSubjectUserUseCase(module);
  }

  public static SupportMessageModule_ProvideSelectSubjectUserUseCaseFactory create(SupportMessageModule module) {
    return new SupportMessageModule_ProvideSelectSubjectUserUseCaseFactory(module);
  }

  public static SelectSubjectSupportMessageUseCase provideSelectSubjectUserUseCase(
      SupportMessageModule instance) {
    // Each call yields a new use case bound to the event repository, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideSelectSubjectUserUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
