/*
 * Supplies RegionDataMapper objects through Dagger's Factory interface. One lazily created shared
 * factory returns a fresh mapper from every get().
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class RegionDataMapper_Factory implements Factory<RegionDataMapper> {
  @Override
  public RegionDataMapper get() {
    return newInstance();
  }

  public static RegionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionDataMapper newInstance() {
    return new RegionDataMapper();
  }

  /**
   * The singleton lives in a nested class so it is built only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final RegionDataMapper_Factory INSTANCE = new RegionDataMapper_Factory();
  }
}
