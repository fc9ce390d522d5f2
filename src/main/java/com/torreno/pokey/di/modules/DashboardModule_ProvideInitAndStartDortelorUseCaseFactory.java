/*
 * Exposes the DashboardModule's InitAndStartDortelorUseCase as a Dagger Factory. The module is
 * stored once, and get() and the static method both call its provider method and require a
 * non-null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideInitAndStartDortelorUseCaseFactory implements Factory<InitAndStartDortelorUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideInitAndStartDortelorUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public InitAndStartDortelorUseCase get() {
    // Goes through the static method so that the null check applies on this path too.
    return provideInitAndStartDortelorUseCase(module);
  }

  public static DashboardModule_ProvideInitAndStartDortelorUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideInitAndStartDortelorUseCaseFactory(module);
  }

  public static InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase(
      DashboardModule module) {
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideInitAndStartDortelorUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
