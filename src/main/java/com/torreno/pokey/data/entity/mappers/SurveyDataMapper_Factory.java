/*
 * Supplies SurveyDataMapper instances. create returns one shared factory, held in a nested class
 * so it is built on first use, while get makes a new mapper on each call.
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class SurveyDataMapper_Factory implements Factory<SurveyDataMapper> {
  @Override
  public SurveyDataMapper get() {
    return newInstance();
  }

  public static SurveyDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyDataMapper newInstance() {
    return new SurveyDataMapper();
  }

  private static final class InstanceHolder {
    private static final SurveyDataMapper_Factory INSTANCE = new SurveyDataMapper_Factory();
  }
}
