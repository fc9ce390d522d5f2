/*
 * Provides StartMeterUseCase through a single shared factory held in a nested holder class and
 * created on first use. get calls the no-argument constructor, so each call yields a new use case.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class StartMeterUseCase_Factory implements Factory<StartMeterUseCase> {
  @Override
  public StartMeterUseCase get() {
    return newInstance();
  }

  public static StartMeterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartMeterUseCase newInstance() {
    return new StartMeterUseCase();
  }

  private static final class InstanceHolder {
    private static final StartMeterUseCase_Factory INSTANCE = new StartMeterUseCase_Factory();
  }
}
