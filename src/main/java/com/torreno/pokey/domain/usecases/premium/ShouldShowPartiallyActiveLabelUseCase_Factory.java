/*
 * Exposes one shared factory for ShouldShowPartiallyActiveLabelUseCase, held in a nested holder
 * class that is initialised when create is first called. get and newInstance both call the
 * no-argument constructor, so every call yields a new use case.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class ShouldShowPartiallyActiveLabelUseCase_Factory implements Factory<ShouldShowPartiallyActiveLabelUseCase> {
  @Override
  public ShouldShowPartiallyActiveLabelUseCase get() {
    return newInstance();
  }

  public static ShouldShowPartiallyActiveLabelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldShowPartiallyActiveLabelUseCase newInstance() {
    return new ShouldShowPartiallyActiveLabelUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldShowPartiallyActiveLabelUseCase_Factory INSTANCE = new ShouldShowPartiallyActiveLabelUseCase_Factory();
  }
}
