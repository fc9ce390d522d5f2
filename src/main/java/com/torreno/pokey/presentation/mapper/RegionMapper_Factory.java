/*
 * Supplies RegionMapper instances. create() returns a shared, lazily built factory, and get()
 * returns a new mapper on every call.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  @Override
  public RegionMapper get() {
    return newInstance();
  }

  public static RegionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionMapper newInstance() {
    return new RegionMapper();
  }

  /**
   * Class initialisation of this holder creates INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final RegionMapper_Factory INSTANCE = new RegionMapper_Factory();
  }
}
