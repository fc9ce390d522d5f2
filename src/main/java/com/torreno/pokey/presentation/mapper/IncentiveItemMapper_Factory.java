/*
 * Provides IncentiveItemMapper objects for injection. create() always returns the same factory
 * instance, and get() constructs a fresh, dependency-free mapper each time it is called.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class IncentiveItemMapper_Factory implements Factory<IncentiveItemMapper> {
  @Override
  public IncentiveItemMapper get() {
    return newInstance();
  }

  public static IncentiveItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncentiveItemMapper newInstance() {
    return new IncentiveItemMapper();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create() touches this class, with JVM
   * class initialisation guaranteeing a single instance.
   */
  private static final class InstanceHolder {
    private static final IncentiveItemMapper_Factory INSTANCE = new IncentiveItemMapper_Factory();
  }
}
