/*
 * Supplies the HelpView that HelpModule was constructed with. Each get() delegates to the module's
 * provideView, and a null view (for example one passed to the HelpModule constructor) is rejected
 * with a NullPointerException at injection time.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideViewFactory implements Factory<HelpView> {
  private final HelpModule module;

  public HelpModule_ProvideViewFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public HelpView get() {
    return provideView(module);
  }

  public static HelpModule_ProvideViewFactory create(HelpModule module) {
    return new HelpModule_ProvideViewFactory(module);
  }

  public static HelpView provideView(HelpModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
