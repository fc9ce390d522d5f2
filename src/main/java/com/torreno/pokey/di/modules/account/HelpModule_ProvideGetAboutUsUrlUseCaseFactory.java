/*
 * Yields the about-us URL use case by calling provideGetAboutUsUrlUseCase on the held HelpModule
 * for each get(). A null result is rejected with a NullPointerException carrying the fixed
 * message.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideGetAboutUsUrlUseCaseFactory implements Factory<GetAboutUsUrlUseCase> {
  /**
   * Kept because the provide method is an instance method on HelpModule.
   */
  private final HelpModule module;

  public HelpModule_ProvideGetAboutUsUrlUseCaseFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public GetAboutUsUrlUseCase get() {
    return provideGetAboutUsUrlUseCase(module);
  }

  public static HelpModule_ProvideGetAboutUsUrlUseCaseFactory create(HelpModule module) {
    return new HelpModule_ProvideGetAboutUsUrlUseCaseFactory(module);
  }

  /**
   * Static form for a caller that already holds the module; same null check.
   */
  public static GetAboutUsUrlUseCase provideGetAboutUsUrlUseCase(HelpModule instance) {
    return Preconditions.checkNotNull(instance.provideGetAboutUsUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
