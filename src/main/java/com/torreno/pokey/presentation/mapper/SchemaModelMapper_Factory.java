/*
 * Injection factory for SchemaModelMapper. create() shares one factory instance, and get() builds
 * a fresh mapper through the empty constructor each time.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class SchemaModelMapper_Factory implements Factory<SchemaModelMapper> {
  @Override
  public SchemaModelMapper get() {
    return newInstance();
  }

  public static SchemaModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchemaModelMapper newInstance() {
    return new SchemaModelMapper();
  }

  /**
   * The factory is instantiated lazily and only once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SchemaModelMapper_Factory INSTANCE = new SchemaModelMapper_Factory();
  }
}
