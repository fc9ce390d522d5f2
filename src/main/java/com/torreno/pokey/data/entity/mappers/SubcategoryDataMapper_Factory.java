/*
 * Supplies SubcategoryDataMapper objects through Dagger's Factory interface. One lazily created
 * shared factory builds a fresh mapper on every get().
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class SubcategoryDataMapper_Factory implements Factory<SubcategoryDataMapper> {
  @Override
  public SubcategoryDataMapper get() {
    return newInstance();
  }

  public static SubcategoryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubcategoryDataMapper newInstance() {
    return new SubcategoryDataMapper();
  }

  /**
   * This holder keeps the singleton unbuilt until create() first loads it.
   */
  private static final class InstanceHolder {
    private static final SubcategoryDataMapper_Factory INSTANCE = new SubcategoryDataMapper_Factory();
  }
}
