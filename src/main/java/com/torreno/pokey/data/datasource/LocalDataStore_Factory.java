/*
 * Dagger Factory that builds LocalDataStore from three Providers. get() asks each provider once
 * per call and passes the values to newInstance in constructor order. The two SharedPreferences
 * providers are told apart only by position, so their order at create() decides which instance
 * becomes the regular store and which becomes the permanent one.
 */
package com.torreno.pokey.data.datasource;

import android.content.SharedPreferences;

import com.torreno.pokey.data.local.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataStore_Factory implements Factory<LocalDataStore> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> permanentProvider;

  public LocalDataStore_Factory(Provider<AppDatabase> dbProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> permanentProvider) {
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
    this.permanentProvider = permanentProvider;
  }

  @Override
  public LocalDataStore get() {
    // The providers are queried on every call, so whether instances are shared depends on how each
    // provider is scoped.
    return newInstance(dbProvider.get(), preferencesProvider.get(), permanentProvider.get());
  }

  public static LocalDataStore_Factory create(Provider<AppDatabase> dbProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> permanentProvider) {
    return new LocalDataStore_Factory(dbProvider, preferencesProvider, permanentProvider);
  }

  // Static entry point that calls the constructor directly, skipping the providers.
  public static LocalDataStore newInstance(AppDatabase db, SharedPreferences sharedPreferences,
      SharedPreferences permanentSharedPreferences) {
    return new LocalDataStore(db, sharedPreferences, permanentSharedPreferences);
  }
}
