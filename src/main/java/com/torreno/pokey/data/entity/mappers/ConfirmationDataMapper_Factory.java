/*
 * Dagger Factory for ConfirmationDataMapper: create() hands back one shared factory, and every
 * get() or newInstance() call constructs a new mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class ConfirmationDataMapper_Factory implements Factory<ConfirmationDataMapper> {
  @Override
  public ConfirmationDataMapper get() {
    return newInstance();
  }

  public static ConfirmationDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmationDataMapper newInstance() {
    return new ConfirmationDataMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ConfirmationDataMapper_Factory INSTANCE =
        new ConfirmationDataMapper_Factory();
  }
}
