/*
 * Supplies RedeemEntityDataMapper objects through Dagger's Factory interface. One shared factory
 * instance hands out a new mapper on every get() call.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class RedeemEntityDataMapper_Factory implements Factory<RedeemEntityDataMapper> {
  @Override
  public RedeemEntityDataMapper get() {
    return newInstance();
  }

  public static RedeemEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedeemEntityDataMapper newInstance() {
    return new RedeemEntityDataMapper();
  }

  /**
   * The holder idiom delays building the singleton until create() first touches this class; class
   * initialisation keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RedeemEntityDataMapper_Factory INSTANCE = new RedeemEntityDataMapper_Factory();
  }
}
