/*
 * Dagger Factory for CountrySchemaDataMapper: create() returns one shared factory, and every get()
 * or newInstance() call builds a new mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class CountrySchemaDataMapper_Factory implements Factory<CountrySchemaDataMapper> {
  @Override
  public CountrySchemaDataMapper get() {
    return newInstance();
  }

  public static CountrySchemaDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountrySchemaDataMapper newInstance() {
    return new CountrySchemaDataMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final CountrySchemaDataMapper_Factory INSTANCE =
        new CountrySchemaDataMapper_Factory();
  }
}
