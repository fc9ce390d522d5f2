/*
 * Supplies GetWinnersDrawUrl by passing the stored DrawFragmentModule to the static
 * provideGetWinnersDrawUrl. That method calls the module's method and rejects a null result.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawFragmentModule_ProvideGetWinnersDrawUrlFactory
    implements Factory<GetWinnersDrawUrl> {
  private final DrawFragmentModule module;

  public DrawFragmentModule_ProvideGetWinnersDrawUrlFactory(DrawFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetWinnersDrawUrl get() {
    return provideGetWinnersDrawUrl(module);
  }

  public static DrawFragmentModule_ProvideGetWinnersDrawUrlFactory create(
      DrawFragmentModule module) {
    return new DrawFragmentModule_ProvideGetWinnersDrawUrlFactory(module);
  }

  public static GetWinnersDrawUrl provideGetWinnersDrawUrl(DrawFragmentModule instance) {
    // Each call builds a new instance through the module, since nothing is cached here.
    return Preconditions.checkNotNull(instance.provideGetWinnersDrawUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
