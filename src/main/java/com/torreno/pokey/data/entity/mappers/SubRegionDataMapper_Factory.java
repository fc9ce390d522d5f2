/*
 * Supplies SubRegionDataMapper objects through Dagger's Factory interface. A single lazily created
 * factory hands out a new mapper per get().
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class SubRegionDataMapper_Factory implements Factory<SubRegionDataMapper> {
  @Override
  public SubRegionDataMapper get() {
    return newInstance();
  }

  public static SubRegionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubRegionDataMapper newInstance() {
    return new SubRegionDataMapper();
  }

  /**
   * The nested class is initialised only when create() runs, which builds the shared factory
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final SubRegionDataMapper_Factory INSTANCE = new SubRegionDataMapper_Factory();
  }
}
