/*
 * Supplies UpdatePrivacySettingUseCase from PrivacySettingsModule's static provider, and get() and
 * the static method share one path through a non-null check.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.UpdatePrivacySettingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingsModule_GetUpdatePrivacySettingUseCaseFactory implements Factory<UpdatePrivacySettingUseCase> {
  @Override
  public UpdatePrivacySettingUseCase get() {
    return getUpdatePrivacySettingUseCase();
  }

  public static PrivacySettingsModule_GetUpdatePrivacySettingUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method can be called without a factory instance. A null from the module raises
   * NullPointerException with the message shown, and each call builds a fresh use case with its
   * two repositories.
   */
  public static UpdatePrivacySettingUseCase getUpdatePrivacySettingUseCase() {
    return Preconditions.checkNotNull(PrivacySettingsModule.getUpdatePrivacySettingUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PrivacySettingsModule_GetUpdatePrivacySettingUseCaseFactory INSTANCE = new PrivacySettingsModule_GetUpdatePrivacySettingUseCaseFactory();
  }
}
