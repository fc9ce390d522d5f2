/*
 * Supplies the help center URL use case by calling the held HelpModule's provide method on each
 * get() and null-checking what it returns. The module method itself pulls both repositories from
 * the net component.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideGetHelpCenterUrlUseCaseFactory implements Factory<GetHelpCenterUrlUseCase> {
  /**
   * Needed because provideGetHelpCenterUrlUseCase is an instance method of HelpModule.
   */
  private final HelpModule module;

  public HelpModule_ProvideGetHelpCenterUrlUseCaseFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public GetHelpCenterUrlUseCase get() {
    return provideGetHelpCenterUrlUseCase(module);
  }

  public static HelpModule_ProvideGetHelpCenterUrlUseCaseFactory create(HelpModule module) {
    return new HelpModule_ProvideGetHelpCenterUrlUseCaseFactory(module);
  }

  /**
   * Static form taking the module directly; it applies the same checkNotNull and message as get().
   */
  public static GetHelpCenterUrlUseCase provideGetHelpCenterUrlUseCase(HelpModule instance) {
    return Preconditions.checkNotNull(instance.provideGetHelpCenterUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
