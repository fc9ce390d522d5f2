/*
 * Produces the general-conditions URL use case by delegating each get() to the held HelpModule's
 * provide method. The result is passed through checkNotNull, so a null from the module stops
 * injection with a NullPointerException instead of handing null to the presenter.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideGetGeneralConditionsUrlUseCaseFactory implements Factory<GetGeneralConditionsUrlUseCase> {
  /**
   * The module must be the instance whose method builds the use case, since that method is not
   * static.
   */
  private final HelpModule module;

  public HelpModule_ProvideGetGeneralConditionsUrlUseCaseFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public GetGeneralConditionsUrlUseCase get() {
    return provideGetGeneralConditionsUrlUseCase(module);
  }

  public static HelpModule_ProvideGetGeneralConditionsUrlUseCaseFactory create(HelpModule module) {
    return new HelpModule_ProvideGetGeneralConditionsUrlUseCaseFactory(module);
  }

  /**
   * Static form for an already-available module; its behaviour matches get().
   */
  public static GetGeneralConditionsUrlUseCase provideGetGeneralConditionsUrlUseCase(
      HelpModule instance) {
    return Preconditions.checkNotNull(instance.provideGetGeneralConditionsUrlUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
