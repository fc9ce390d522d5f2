/*
 * Hands out OverlayPremiumConfigurationDialog objects through
 * PremiumFragmentModule.provideOverlayPremiumConfigurationDialog. get() adds no caching of its
 * own, so whether callers get a new dialog or a shared one depends only on the module.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.presentation.ui.dialogs.OverlayPremiumConfigurationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumFragmentModule_ProvideOverlayPremiumConfigurationDialogFactory implements Factory<OverlayPremiumConfigurationDialog> {
  private final PremiumFragmentModule module;

  public PremiumFragmentModule_ProvideOverlayPremiumConfigurationDialogFactory(
      PremiumFragmentModule module) {
    this.module = module;
  }

  @Override
  public OverlayPremiumConfigurationDialog get() {
    return provideOverlayPremiumConfigurationDialog(module);
  }

  /**
   * Each call builds a new factory, bound to the module passed in.
   */
  public static PremiumFragmentModule_ProvideOverlayPremiumConfigurationDialogFactory create(
      PremiumFragmentModule module) {
    return new PremiumFragmentModule_ProvideOverlayPremiumConfigurationDialogFactory(module);
  }

  public static OverlayPremiumConfigurationDialog provideOverlayPremiumConfigurationDialog(
      PremiumFragmentModule module) {
    // Fails fast with NullPointerException when the module yields null.
    return Preconditions.checkNotNull(
        module.provideOverlayPremiumConfigurationDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
