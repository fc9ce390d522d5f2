/*
 * Returns the SupportMessageView that was handed to SupportMessageModule's constructor, reading it
 * through the module's provideView method.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportMessageModule_ProvideViewFactory implements Factory<SupportMessageView> {
  private final SupportMessageModule module;

  public SupportMessageModule_ProvideViewFactory(SupportMessageModule module) {
    this.module = module;
  }

  @Override
  public SupportMessageView get() {
    return provideView(module);
  }

  public static SupportMessageModule_ProvideViewFactory create(SupportMessageModule module) {
    return new SupportMessageModule_ProvideViewFactory(module);
  }

  public static SupportMessageView provideView(SupportMessageModule instance) {
    // If the module was built with a null view, the failure appears here as a NullPointerException
    // with the message given.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
