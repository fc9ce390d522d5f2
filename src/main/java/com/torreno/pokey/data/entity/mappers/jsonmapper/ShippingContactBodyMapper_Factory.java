/*
 * Dagger factory for ShippingContactBodyMapper. get and newInstance build a new mapper each time,
 * while create returns one shared factory that the inner holder class creates on first access.
 */
package com.torreno.pokey.data.entity.mappers.jsonmapper;

import dagger.internal.Factory;

public final class ShippingContactBodyMapper_Factory implements Factory<ShippingContactBodyMapper> {
  @Override
  public ShippingContactBodyMapper get() {
    return newInstance();
  }

  public static ShippingContactBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingContactBodyMapper newInstance() {
    return new ShippingContactBodyMapper();
  }

  private static final class InstanceHolder {
    private static final ShippingContactBodyMapper_Factory INSTANCE = new ShippingContactBodyMapper_Factory();
  }
}
