/*
 * Dagger factory for ResultSearchAdapter: create() returns one shared factory, built lazily by the
 * holder class on first use, while get() and newInstance() construct a new adapter on every call.
 */
package com.torreno.pokey.presentation.ui.adapters;

import dagger.internal.Factory;

public final class ResultSearchAdapter_Factory implements Factory<ResultSearchAdapter> {
  @Override
  public ResultSearchAdapter get() {
    return newInstance();
  }

  public static ResultSearchAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultSearchAdapter newInstance() {
    return new ResultSearchAdapter();
  }

  private static final class InstanceHolder {
    private static final ResultSearchAdapter_Factory INSTANCE = new ResultSearchAdapter_Factory();
  }
}
