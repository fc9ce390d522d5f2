/*
 * Supplies GetPrivacySettingsUseCase by calling PrivacySettingsModule's static provider and
 * rejecting a null result with a NullPointerException. The factory has no fields, so every
 * create() call returns the single instance held by InstanceHolder.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingsModule_GetGetPrivacySettingsUseCaseFactory implements Factory<GetPrivacySettingsUseCase> {
  @Override
  public GetPrivacySettingsUseCase get() {
    return getGetPrivacySettingsUseCase();
  }

  public static PrivacySettingsModule_GetGetPrivacySettingsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPrivacySettingsUseCase getGetPrivacySettingsUseCase() {
    return Preconditions.checkNotNull(PrivacySettingsModule.getGetPrivacySettingsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is only initialised when create() first touches it, and JVM class
   * initialisation runs that creation once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final PrivacySettingsModule_GetGetPrivacySettingsUseCaseFactory INSTANCE = new PrivacySettingsModule_GetGetPrivacySettingsUseCaseFactory();
  }
}
