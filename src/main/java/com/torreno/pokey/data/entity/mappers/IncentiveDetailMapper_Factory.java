/*
 * Supplies IncentiveDetailMapper instances to Dagger. create returns one shared factory kept in a
 * holder class, while get and newInstance build a new mapper on each call.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class IncentiveDetailMapper_Factory implements Factory<IncentiveDetailMapper> {
  @Override
  public IncentiveDetailMapper get() {
    return newInstance();
  }

  public static IncentiveDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncentiveDetailMapper newInstance() {
    return new IncentiveDetailMapper();
  }

  private static final class InstanceHolder {
    private static final IncentiveDetailMapper_Factory INSTANCE = new IncentiveDetailMapper_Factory();
  }
}
