/*
 * Hands out SaveMeterStateUseCase through one shared factory instance, kept in a nested holder
 * class that is created the first time create is called. get constructs a fresh use case every
 * time, because the use case needs no dependencies.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class SaveMeterStateUseCase_Factory implements Factory<SaveMeterStateUseCase> {
  @Override
  public SaveMeterStateUseCase get() {
    return newInstance();
  }

  public static SaveMeterStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveMeterStateUseCase newInstance() {
    return new SaveMeterStateUseCase();
  }

  private static final class InstanceHolder {
    private static final SaveMeterStateUseCase_Factory INSTANCE = new SaveMeterStateUseCase_Factory();
  }
}
