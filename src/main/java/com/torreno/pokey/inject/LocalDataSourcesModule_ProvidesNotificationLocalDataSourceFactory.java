/*
 * Supplies NotificationLocalDataSource by passing SharedPreferences from its provider to
 * LocalDataSourcesModule.providesNotificationLocalDataSource. The result is null-checked before it
 * is returned. No data source is cached here, so each get() fetches preferences again and calls
 * the module method again.
 */
package com.torreno.pokey.inject;

import android.content.SharedPreferences;

import com.torreno.pokey.data.datasource.NotificationLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourcesModule_ProvidesNotificationLocalDataSourceFactory implements Factory<NotificationLocalDataSource> {
  private final LocalDataSourcesModule module;

  // Stored unresolved; the preferences are only requested when get() runs.
  private final Provider<SharedPreferences> preferencesProvider;

  public LocalDataSourcesModule_ProvidesNotificationLocalDataSourceFactory(
      LocalDataSourcesModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationLocalDataSource get() {
    return providesNotificationLocalDataSource(module, preferencesProvider.get());
  }

  public static LocalDataSourcesModule_ProvidesNotificationLocalDataSourceFactory create(
      LocalDataSourcesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new LocalDataSourcesModule_ProvidesNotificationLocalDataSourceFactory(module, preferencesProvider);
  }

  // Lets callers with SharedPreferences in hand obtain the data source without a provider. A null
  // result still throws NullPointerException.
  public static NotificationLocalDataSource providesNotificationLocalDataSource(
      LocalDataSourcesModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationLocalDataSource(preferences));
  }
}
