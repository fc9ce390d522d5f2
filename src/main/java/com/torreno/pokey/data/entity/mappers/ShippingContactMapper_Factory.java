/*
 * Supplies ShippingContactMapper objects through Dagger's Factory interface. One shared factory
 * returns a newly built mapper from every get().
 */
package com.torreno.pokey.data.entity.mappers;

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
   * This holder defers creating the singleton factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ShippingContactMapper_Factory INSTANCE = new ShippingContactMapper_Factory();
  }
}
