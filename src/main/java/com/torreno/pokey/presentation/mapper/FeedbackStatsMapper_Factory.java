/*
 * Supplies FeedbackStatsMapper instances. create returns the one shared factory from the holder
 * class, and get and newInstance each construct a new mapper.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class FeedbackStatsMapper_Factory implements Factory<FeedbackStatsMapper> {
  @Override
  public FeedbackStatsMapper get() {
    return newInstance();
  }

  public static FeedbackStatsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackStatsMapper newInstance() {
    return new FeedbackStatsMapper();
  }

  /**
   * Lazy holder: the shared factory is built only when create is first called.
   */
  private static final class InstanceHolder {
    private static final FeedbackStatsMapper_Factory INSTANCE = new FeedbackStatsMapper_Factory();
  }
}
