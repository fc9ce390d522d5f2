/*
 * Adapts NetModule's provideAnalyticEventRepository to Dagger's Provider interface; that method
 * takes no dependencies, so the factory holds only the module instance.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.repositories.AnalyticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideAnalyticEventRepositoryFactory
    implements Factory<AnalyticRepository> {
  private final NetModule module;

  public NetModule_ProvideAnalyticEventRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time; no instance is cached here.
   */
  @Override
  public AnalyticRepository get() {
    return provideAnalyticEventRepository(module);
  }

  public static NetModule_ProvideAnalyticEventRepositoryFactory create(NetModule module) {
    return new NetModule_ProvideAnalyticEventRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the message if the module returns null.
   */
  public static AnalyticRepository provideAnalyticEventRepository(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticEventRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
