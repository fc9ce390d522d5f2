/*
 * Supplies UserInfoLocalDataSource from SharedPreferences, a CypherController and a Gson. get()
 * resolves the three providers and passes them to
 * LocalDataSourcesModule.providesLocalUserInfoDatasource, then rejects a null result. The
 * providers are only queried inside get(), so the cypher and Gson are not requested until a data
 * source is needed.
 */
package com.torreno.pokey.inject;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.domain.crypt.CypherController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourcesModule_ProvidesLocalUserInfoDatasourceFactory implements Factory<UserInfoLocalDataSource> {
  private final LocalDataSourcesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  // Queried afresh on each get(). Whether successive data sources share one controller depends on
  // the provider supplied.
  private final Provider<CypherController> cypherProvider;

  private final Provider<Gson> gsonProvider;

  public LocalDataSourcesModule_ProvidesLocalUserInfoDatasourceFactory(
      LocalDataSourcesModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<CypherController> cypherProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cypherProvider = cypherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserInfoLocalDataSource get() {
    // Resolves preferences, then cypher, then Gson, left to right. If an earlier provider fails,
    // the later ones are not queried.
    return providesLocalUserInfoDatasource(module, preferencesProvider.get(), cypherProvider.get(), gsonProvider.get());
  }

  public static LocalDataSourcesModule_ProvidesLocalUserInfoDatasourceFactory create(
      LocalDataSourcesModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<CypherController> cypherProvider, Provider<Gson> gsonProvider) {
    return new LocalDataSourcesModule_ProvidesLocalUserInfoDatasourceFactory(module, preferencesProvider, cypherProvider, gsonProvider);
  }

  // Static form of get() for callers holding all three dependencies; it applies the same null
  // check.
  public static UserInfoLocalDataSource providesLocalUserInfoDatasource(
      LocalDataSourcesModule instance, SharedPreferences preferences, CypherController cypher,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalUserInfoDatasource(preferences, cypher, gson));
  }
}
