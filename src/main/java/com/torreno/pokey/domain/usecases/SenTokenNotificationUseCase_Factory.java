/*
 * Supplies SenTokenNotificationUseCase objects, which need no dependencies; create hands out one
 * shared factory held in InstanceHolder, while get() and newInstance build a new use case each
 * call.
 */
package com.torreno.pokey.domain.usecases;

import dagger.internal.Factory;

public final class SenTokenNotificationUseCase_Factory implements Factory<SenTokenNotificationUseCase> {
  @Override
  public SenTokenNotificationUseCase get() {
    return newInstance();
  }

  public static SenTokenNotificationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SenTokenNotificationUseCase newInstance() {
    return new SenTokenNotificationUseCase();
  }

  private static final class InstanceHolder {
    private static final SenTokenNotificationUseCase_Factory INSTANCE = new SenTokenNotificationUseCase_Factory();
  }
}
