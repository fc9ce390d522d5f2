/*
 * Dagger factory for PanelistModelMapper with no dependencies: create returns one lazily built
 * shared factory, and each get call returns a new mapper from newInstance.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class PanelistModelMapper_Factory implements Factory<PanelistModelMapper> {
  @Override
  public PanelistModelMapper get() {
    return newInstance();
  }

  public static PanelistModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PanelistModelMapper newInstance() {
    return new PanelistModelMapper();
  }

  private static final class InstanceHolder {
    private static final PanelistModelMapper_Factory INSTANCE = new PanelistModelMapper_Factory();
  }
}
