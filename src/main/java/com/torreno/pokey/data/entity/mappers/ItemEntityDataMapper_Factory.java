/*
 * Hands ItemEntityDataMapper instances to Dagger. The factory itself is a single instance reached
 * through create and a holder class, and each get call constructs a new mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class ItemEntityDataMapper_Factory implements Factory<ItemEntityDataMapper> {
  @Override
  public ItemEntityDataMapper get() {
    return newInstance();
  }

  public static ItemEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemEntityDataMapper newInstance() {
    return new ItemEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final ItemEntityDataMapper_Factory INSTANCE = new ItemEntityDataMapper_Factory();
  }
}
