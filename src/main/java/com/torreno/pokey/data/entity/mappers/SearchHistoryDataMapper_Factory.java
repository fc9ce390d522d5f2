/*
 * Supplies SearchHistoryDataMapper objects through Dagger's Factory interface. One lazily built
 * shared factory returns a new mapper on each get().
 */
package com.torreno.pokey.data.entity.mappers;

import dagger.internal.Factory;

public final class SearchHistoryDataMapper_Factory implements Factory<SearchHistoryDataMapper> {
  @Override
  public SearchHistoryDataMapper get() {
    return newInstance();
  }

  public static SearchHistoryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHistoryDataMapper newInstance() {
    return new SearchHistoryDataMapper();
  }

  /**
   * Class initialisation of this holder creates the shared factory once, on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final SearchHistoryDataMapper_Factory INSTANCE = new SearchHistoryDataMapper_Factory();
  }
}
