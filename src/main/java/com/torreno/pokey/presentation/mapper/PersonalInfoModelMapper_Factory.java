/*
 * Hands out PersonalInfoModelMapper objects for injection. A single factory is reused through
 * create(), but every get() call yields a separate mapper built with no arguments.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class PersonalInfoModelMapper_Factory implements Factory<PersonalInfoModelMapper> {
  @Override
  public PersonalInfoModelMapper get() {
    return newInstance();
  }

  public static PersonalInfoModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInfoModelMapper newInstance() {
    return new PersonalInfoModelMapper();
  }

  /**
   * INSTANCE is created lazily when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final PersonalInfoModelMapper_Factory INSTANCE = new PersonalInfoModelMapper_Factory();
  }
}
