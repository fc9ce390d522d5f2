/*
 * Factory feeding PartnerPrivacySettingMapper into the dependency graph. create() shares one
 * lazily built factory, while get() and newInstance() return a new mapper on each call through its
 * no-argument constructor.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class PartnerPrivacySettingMapper_Factory implements Factory<PartnerPrivacySettingMapper> {
  @Override
  public PartnerPrivacySettingMapper get() {
    return newInstance();
  }

  public static PartnerPrivacySettingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerPrivacySettingMapper newInstance() {
    return new PartnerPrivacySettingMapper();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PartnerPrivacySettingMapper_Factory INSTANCE = new PartnerPrivacySettingMapper_Factory();
  }
}
