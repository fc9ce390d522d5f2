/*
 * Serves PauseMeterUseCase through one shared factory held in a nested holder class, which is
 * initialised on first access. get still builds a new use case on every call, since the use case
 * takes no dependencies.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class PauseMeterUseCase_Factory implements Factory<PauseMeterUseCase> {
  @Override
  public PauseMeterUseCase get() {
    return newInstance();
  }

  public static PauseMeterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PauseMeterUseCase newInstance() {
    return new PauseMeterUseCase();
  }

  private static final class InstanceHolder {
    private static final PauseMeterUseCase_Factory INSTANCE = new PauseMeterUseCase_Factory();
  }
}
