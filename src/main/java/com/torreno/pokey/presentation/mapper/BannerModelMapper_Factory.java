/*
 * Supplies BannerModelMapper instances. create returns one shared factory kept in a holder class,
 * and every get builds a new mapper.
 */
package com.torreno.pokey.presentation.mapper;

import dagger.internal.Factory;

public final class BannerModelMapper_Factory implements Factory<BannerModelMapper> {
  @Override
  public BannerModelMapper get() {
    return newInstance();
  }

  public static BannerModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerModelMapper newInstance() {
    return new BannerModelMapper();
  }

  /**
   * The holder class is initialized on first access, so the single factory is made only when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final BannerModelMapper_Factory INSTANCE = new BannerModelMapper_Factory();
  }
}
