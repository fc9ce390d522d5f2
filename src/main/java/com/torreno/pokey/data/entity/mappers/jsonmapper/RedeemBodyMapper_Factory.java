/*
 * Creates RedeemBodyMapper objects for Dagger, with a fresh one per get call. create returns one
 * factory instance that the nested holder keeps.
 */
package com.torreno.pokey.data.entity.mappers.jsonmapper;

import dagger.internal.Factory;

public final class RedeemBodyMapper_Factory implements Factory<RedeemBodyMapper> {
  @Override
  public RedeemBodyMapper get() {
    return newInstance();
  }

  public static RedeemBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedeemBodyMapper newInstance() {
    return new RedeemBodyMapper();
  }

  private static final class InstanceHolder {
    private static final RedeemBodyMapper_Factory INSTANCE = new RedeemBodyMapper_Factory();
  }
}
