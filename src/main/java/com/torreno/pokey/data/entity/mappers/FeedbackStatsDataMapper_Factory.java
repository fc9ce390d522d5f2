/*
 * Dagger Factory for FeedbackStatsDataMapper: create() returns one shared factory, and each get()
 * or newInstance() call builds a new mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class FeedbackStatsDataMapper_Factory implements Factory<FeedbackStatsDataMapper> {
  @Override
  public FeedbackStatsDataMapper get() {
    return newInstance();
  }

  public static FeedbackStatsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackStatsDataMapper newInstance() {
    return new FeedbackStatsDataMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final FeedbackStatsDataMapper_Factory INSTANCE =
        new FeedbackStatsDataMapper_Factory();
  }
}
