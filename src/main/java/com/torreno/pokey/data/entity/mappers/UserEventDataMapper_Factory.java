/*
 * Supplies UserEventDataMapper objects through Dagger's Factory interface. Each get() returns a
 * new mapper, so the points balance set on one injected mapper is not seen by another.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class UserEventDataMapper_Factory implements Factory<UserEventDataMapper> {
  @Override
  public UserEventDataMapper get() {
    return newInstance();
  }

  public static UserEventDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEventDataMapper newInstance() {
    return new UserEventDataMapper();
  }

  /**
   * The holder idiom creates the shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UserEventDataMapper_Factory INSTANCE = new UserEventDataMapper_Factory();
  }
}
