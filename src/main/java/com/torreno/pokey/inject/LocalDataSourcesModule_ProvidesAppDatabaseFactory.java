/*
 * Supplies AppDatabase by passing the Application from its provider to
 * LocalDataSourcesModule.providesAppDatabase and null-checking what comes back. This class holds
 * no database reference. Each get() calls the module method again and returns whatever it yields,
 * so reuse of one database is not decided here.
 */
package com.torreno.pokey.inject;

import android.app.Application;

import com.torreno.pokey.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourcesModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final LocalDataSourcesModule module;

  private final Provider<Application> applicationProvider;

  public LocalDataSourcesModule_ProvidesAppDatabaseFactory(LocalDataSourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // The Application is fetched from the provider on every call rather than cached in a field.
    return providesAppDatabase(module, applicationProvider.get());
  }

  public static LocalDataSourcesModule_ProvidesAppDatabaseFactory create(
      LocalDataSourcesModule module, Provider<Application> applicationProvider) {
    return new LocalDataSourcesModule_ProvidesAppDatabaseFactory(module, applicationProvider);
  }

  // Lets callers that already hold an Application build the database without a provider.
  public static AppDatabase providesAppDatabase(LocalDataSourcesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(application));
  }
}
