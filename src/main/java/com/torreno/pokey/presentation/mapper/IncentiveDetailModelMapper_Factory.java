/*
 * Supplies IncentiveDetailModelMapper instances to the dependency graph. create() hands out one
 * shared factory, while get() builds a new mapper on every call, since the constructor needs
 * nothing.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class IncentiveDetailModelMapper_Factory implements Factory<IncentiveDetailModelMapper> {
  @Override
  public IncentiveDetailModelMapper get() {
    return newInstance();
  }

  public static IncentiveDetailModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncentiveDetailModelMapper newInstance() {
    return new IncentiveDetailModelMapper();
  }

  /**
   * The nested holder class is initialised only on first access to INSTANCE, which gives lazy,
   * thread-safe creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final IncentiveDetailModelMapper_Factory INSTANCE = new IncentiveDetailModelMapper_Factory();
  }
}
