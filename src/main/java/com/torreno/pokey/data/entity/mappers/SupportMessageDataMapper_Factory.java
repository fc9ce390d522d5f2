/*
 * Supplies SupportMessageDataMapper objects through Dagger's Factory interface. A single shared
 * factory, built lazily, returns a new mapper each time.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class SupportMessageDataMapper_Factory implements Factory<SupportMessageDataMapper> {
  @Override
  public SupportMessageDataMapper get() {
    return newInstance();
  }

  public static SupportMessageDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportMessageDataMapper newInstance() {
    return new SupportMessageDataMapper();
  }

  /**
   * The instance is created when this nested class is first initialised by create().
   */
  private static final class InstanceHolder {
    private static final SupportMessageDataMapper_Factory INSTANCE = new SupportMessageDataMapper_Factory();
  }
}
