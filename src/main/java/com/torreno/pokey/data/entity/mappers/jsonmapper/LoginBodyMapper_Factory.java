/*
 * Dagger factory for LoginBodyMapper: each get call makes a new mapper, and create returns the
 * single factory instance held by the nested holder class.
 */
package com.torreno.pokey.data.entity.mappers.jsonmapper;

import dagger.internal.Factory;

public final class LoginBodyMapper_Factory implements Factory<LoginBodyMapper> {
  @Override
  public LoginBodyMapper get() {
    return newInstance();
  }

  public static LoginBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginBodyMapper newInstance() {
    return new LoginBodyMapper();
  }

  private static final class InstanceHolder {
    private static final LoginBodyMapper_Factory INSTANCE = new LoginBodyMapper_Factory();
  }
}
