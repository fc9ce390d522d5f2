/*
 * Supplies CategoryModelMapper instances. create always returns the one factory in the holder
 * class, while get and newInstance each construct a new mapper.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class CategoryModelMapper_Factory implements Factory<CategoryModelMapper> {
  @Override
  public CategoryModelMapper get() {
    return newInstance();
  }

  public static CategoryModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryModelMapper newInstance() {
    return new CategoryModelMapper();
  }

  /**
   * Lazy holder: the nested class and its INSTANCE are initialized only on the first use of
   * create.
   */
  private static final class InstanceHolder {
    private static final CategoryModelMapper_Factory INSTANCE = new CategoryModelMapper_Factory();
  }
}
