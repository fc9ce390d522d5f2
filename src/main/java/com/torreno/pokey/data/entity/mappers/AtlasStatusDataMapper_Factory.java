/*
 * Dagger Factory for AtlasStatusDataMapper: create() returns one shared factory, while each get()
 * or newInstance() call builds a new mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class AtlasStatusDataMapper_Factory implements Factory<AtlasStatusDataMapper> {
  @Override
  public AtlasStatusDataMapper get() {
    return newInstance();
  }

  public static AtlasStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtlasStatusDataMapper newInstance() {
    return new AtlasStatusDataMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final AtlasStatusDataMapper_Factory INSTANCE =
        new AtlasStatusDataMapper_Factory();
  }
}
