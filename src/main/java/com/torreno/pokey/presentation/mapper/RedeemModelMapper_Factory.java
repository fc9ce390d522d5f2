/*
 * Injection factory for RedeemModelMapper. create() returns one shared factory, and get()
 * delegates to newInstance(), which constructs a new mapper each time.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class RedeemModelMapper_Factory implements Factory<RedeemModelMapper> {
  @Override
  public RedeemModelMapper get() {
    return newInstance();
  }

  public static RedeemModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedeemModelMapper newInstance() {
    return new RedeemModelMapper();
  }

  /**
   * Lazy holder: the factory exists only once create() has been called.
   */
  private static final class InstanceHolder {
    private static final RedeemModelMapper_Factory INSTANCE = new RedeemModelMapper_Factory();
  }
}
