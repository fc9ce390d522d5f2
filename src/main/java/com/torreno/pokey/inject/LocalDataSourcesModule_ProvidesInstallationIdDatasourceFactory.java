/*
 * Supplies InstallationIdLocalDataSource by giving the Application from its provider to
 * LocalDataSourcesModule.providesInstallationIdDatasource. The result passes through
 * checkNotNullFromProvides. The factory stores only the module and the provider, so every get()
 * runs the module method again with a freshly fetched Application.
 */
package com.torreno.pokey.inject;

import android.app.Application;

import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourcesModule_ProvidesInstallationIdDatasourceFactory implements Factory<InstallationIdLocalDataSource> {
  private final LocalDataSourcesModule module;

  // Queried lazily in get(); the constructor only stores it.
  private final Provider<Application> applicationProvider;

  public LocalDataSourcesModule_ProvidesInstallationIdDatasourceFactory(
      LocalDataSourcesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InstallationIdLocalDataSource get() {
    return providesInstallationIdDatasource(module, applicationProvider.get());
  }

  public static LocalDataSourcesModule_ProvidesInstallationIdDatasourceFactory create(
      LocalDataSourcesModule module, Provider<Application> applicationProvider) {
    return new LocalDataSourcesModule_ProvidesInstallationIdDatasourceFactory(module, applicationProvider);
  }

  // Static form of get() that skips the provider. A null returned by the module throws
  // NullPointerException here.
  public static InstallationIdLocalDataSource providesInstallationIdDatasource(
      LocalDataSourcesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesInstallationIdDatasource(application));
  }
}
