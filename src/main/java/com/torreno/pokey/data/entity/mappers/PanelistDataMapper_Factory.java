/*
 * Creates PanelistDataMapper instances for Dagger, each built with SharedPreferences taken from
 * the stored provider at the moment get is called. Unlike the factories for mappers without
 * arguments, create builds a new factory on every call, each tied to the provider it was given.
 */
package com.torreno.pokey.data.entity.mappers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelistDataMapper_Factory implements Factory<PanelistDataMapper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PanelistDataMapper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PanelistDataMapper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PanelistDataMapper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PanelistDataMapper_Factory(sharedPreferencesProvider);
  }

  public static PanelistDataMapper newInstance(SharedPreferences sharedPreferences) {
    return new PanelistDataMapper(sharedPreferences);
  }
}
