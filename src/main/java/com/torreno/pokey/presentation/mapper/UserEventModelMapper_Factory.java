/*
 * Factory supplying UserEventModelMapper instances for injection. The factory itself is shared via
 * create(), and each get() constructs a new mapper without arguments.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class UserEventModelMapper_Factory implements Factory<UserEventModelMapper> {
  @Override
  public UserEventModelMapper get() {
    return newInstance();
  }

  public static UserEventModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEventModelMapper newInstance() {
    return new UserEventModelMapper();
  }

  /**
   * Initialisation-on-demand holder: the shared factory is created on first use of create().
   */
  private static final class InstanceHolder {
    private static final UserEventModelMapper_Factory INSTANCE = new UserEventModelMapper_Factory();
  }
}
