/*
 * Supplies HistorySearchAdapter instances for Dagger. create returns one shared factory, built
 * lazily through the holder class. Each get call builds a new adapter with its no-argument
 * constructor.
 */
package com.torreno.pokey.presentation.ui.adapters;

import dagger.internal.Factory;

public final class HistorySearchAdapter_Factory implements Factory<HistorySearchAdapter> {
  @Override
  public HistorySearchAdapter get() {
    return newInstance();
  }

  public static HistorySearchAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistorySearchAdapter newInstance() {
    return new HistorySearchAdapter();
  }

  private static final class InstanceHolder {
    private static final HistorySearchAdapter_Factory INSTANCE = new HistorySearchAdapter_Factory();
  }
}
