/*
 * Dagger Factory for FeedbackDataMapper: create() returns one shared factory, and each get() or
 * newInstance() call builds a new mapper.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class FeedbackDataMapper_Factory implements Factory<FeedbackDataMapper> {
  @Override
  public FeedbackDataMapper get() {
    return newInstance();
  }

  public static FeedbackDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackDataMapper newInstance() {
    return new FeedbackDataMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final FeedbackDataMapper_Factory INSTANCE = new FeedbackDataMapper_Factory();
  }
}
