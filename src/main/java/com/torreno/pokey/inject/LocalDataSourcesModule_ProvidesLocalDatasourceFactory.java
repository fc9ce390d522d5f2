/*
 * Supplies LocalDataStore from three inputs: the Application, an AppDatabase and
 * SharedPreferences. get() pulls each from its provider and passes them to
 * LocalDataSourcesModule.providesLocalDatasource, then null-checks the result. Because the
 * database arrives through a Provider, this class does not depend on how AppDatabase is built.
 */
package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourcesModule_ProvidesLocalDatasourceFactory implements Factory<LocalDataStore> {
  private final LocalDataSourcesModule module;

  private final Provider<Application> applicationProvider;

  // Queried once per get(). Whether that returns a shared database depends on the provider passed
  // in, not on this class.
  private final Provider<AppDatabase> dbProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LocalDataSourcesModule_ProvidesLocalDatasourceFactory(LocalDataSourcesModule module,
      Provider<Application> applicationProvider, Provider<AppDatabase> dbProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalDataStore get() {
    // Arguments resolve in order: Application, database, then preferences. An exception in an
    // earlier provider stops the later ones from being queried.
    return providesLocalDatasource(module, applicationProvider.get(), dbProvider.get(), preferencesProvider.get());
  }

  public static LocalDataSourcesModule_ProvidesLocalDatasourceFactory create(
      LocalDataSourcesModule module, Provider<Application> applicationProvider,
      Provider<AppDatabase> dbProvider, Provider<SharedPreferences> preferencesProvider) {
    return new LocalDataSourcesModule_ProvidesLocalDatasourceFactory(module, applicationProvider, dbProvider, preferencesProvider);
  }

  // Parameter order matches the module method. Passing a database and preferences directly
  // bypasses the providers.
  public static LocalDataStore providesLocalDatasource(LocalDataSourcesModule instance,
      Application application, AppDatabase db, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDatasource(application, db, preferences));
  }
}
