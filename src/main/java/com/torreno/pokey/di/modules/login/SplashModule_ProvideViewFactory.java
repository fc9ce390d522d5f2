/*
 * Exposes the SplashView stored in SplashModule as a Factory, returning the same reference on
 * every get().
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashView get() {
    return provideView(module);
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  /**
   * If the module was constructed with a null view, this check throws on the first request instead
   * of injecting null.
   */
  public static SplashView provideView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
