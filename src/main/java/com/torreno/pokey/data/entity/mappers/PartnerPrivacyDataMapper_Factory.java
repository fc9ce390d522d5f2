/*
 * Provides PartnerPrivacyDataMapper instances to Dagger. create always returns the same factory
 * from its holder class, and get delegates to newInstance, which constructs a new mapper each
 * time.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class PartnerPrivacyDataMapper_Factory implements Factory<PartnerPrivacyDataMapper> {
  @Override
  public PartnerPrivacyDataMapper get() {
    return newInstance();
  }

  public static PartnerPrivacyDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerPrivacyDataMapper newInstance() {
    return new PartnerPrivacyDataMapper();
  }

  private static final class InstanceHolder {
    private static final PartnerPrivacyDataMapper_Factory INSTANCE = new PartnerPrivacyDataMapper_Factory();
  }
}
