/*
 * Dagger factory for a use case with no dependencies. create always returns one shared factory,
 * built on first use through the nested holder class, while get and newInstance make a new use
 * case on every call.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class ForceStatusMeterUseCase_Factory implements Factory<ForceStatusMeterUseCase> {
  @Override
  public ForceStatusMeterUseCase get() {
    return newInstance();
  }

  public static ForceStatusMeterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceStatusMeterUseCase newInstance() {
    return new ForceStatusMeterUseCase();
  }

  private static final class InstanceHolder {
    private static final ForceStatusMeterUseCase_Factory INSTANCE = new ForceStatusMeterUseCase_Factory();
  }
}
