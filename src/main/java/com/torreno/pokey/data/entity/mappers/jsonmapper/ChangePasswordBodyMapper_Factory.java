/*
 * Supplies ChangePasswordBodyMapper instances to Dagger, building a new mapper on every get call.
 * create hands back one shared factory that the nested holder class builds lazily on its first
 * use.
 */
package com.torreno.pokey.data.entity.mappers.jsonmapper;

import dagger.internal.Factory;

public final class ChangePasswordBodyMapper_Factory implements Factory<ChangePasswordBodyMapper> {
  @Override
  public ChangePasswordBodyMapper get() {
    return newInstance();
  }

  public static ChangePasswordBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordBodyMapper newInstance() {
    return new ChangePasswordBodyMapper();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordBodyMapper_Factory INSTANCE = new ChangePasswordBodyMapper_Factory();
  }
}
