/*
 * Provides ShippingContactMapper objects to the dependency graph. create() returns the single
 * shared factory, while get() creates a separate mapper on each call.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class ShippingContactMapper_Factory implements Factory<ShippingContactMapper> {
  @Override
  public ShippingContactMapper get() {
    return newInstance();
  }

  public static ShippingContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingContactMapper newInstance() {
    return new ShippingContactMapper();
  }

  /**
   * Relies on lazy class initialisation, so INSTANCE is built once on first access.
   */
  private static final class InstanceHolder {
    private static final ShippingContactMapper_Factory INSTANCE = new ShippingContactMapper_Factory();
  }
}
