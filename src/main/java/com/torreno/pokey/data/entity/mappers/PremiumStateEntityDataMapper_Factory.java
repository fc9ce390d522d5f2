/*
 * Supplies PremiumStateEntityDataMapper objects through Dagger's Factory interface. A single
 * shared factory is used, and each get() builds a new mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class PremiumStateEntityDataMapper_Factory implements Factory<PremiumStateEntityDataMapper> {
  @Override
  public PremiumStateEntityDataMapper get() {
    return newInstance();
  }

  public static PremiumStateEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumStateEntityDataMapper newInstance() {
    return new PremiumStateEntityDataMapper();
  }

  /**
   * The nested holder class creates the shared factory lazily and thread-safely on first use of
   * create(), relying on JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final PremiumStateEntityDataMapper_Factory INSTANCE = new PremiumStateEntityDataMapper_Factory();
  }
}
