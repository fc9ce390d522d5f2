/*
 * Supplies FeedbackModelMapper instances. create returns the single factory from the holder class,
 * and get and newInstance each build a new mapper.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class FeedbackModelMapper_Factory implements Factory<FeedbackModelMapper> {
  @Override
  public FeedbackModelMapper get() {
    return newInstance();
  }

  public static FeedbackModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackModelMapper newInstance() {
    return new FeedbackModelMapper();
  }

  /**
   * Lazy holder: INSTANCE is created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final FeedbackModelMapper_Factory INSTANCE = new FeedbackModelMapper_Factory();
  }
}
