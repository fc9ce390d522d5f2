/*
 * Wires an AtlasRepositoryImpl from four providers. The constructor and create only hold the
 * providers, and nothing is fetched until get runs. get reads each provider once and passes the
 * values to newInstance. newInstance forwards them unchanged to the repository constructor, so it
 * can also build a repository from values made by hand.
 */
package com.torreno.pokey.data.repository;

import android.app.Application;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Atlas repository from the authenticated data store, the remote configuration, the
 * application and the local user info.
 */
public final class AtlasRepositoryImpl_Factory implements Factory<AtlasRepositoryImpl> {
  /**
   * Holding the provider rather than the store defers creating the store until a repository is
   * requested.
   */
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  public AtlasRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
  }

  /**
   * A new repository is returned on every call, and any sharing of its dependencies comes from the
   * providers' own scopes.
   */
  @Override
  public AtlasRepositoryImpl get() {
    // The providers are resolved in the constructor's parameter order.
    return newInstance(privateCloudDataStoreProvider.get(), remoteConfigRepositoryProvider.get(), applicationProvider.get(), userInfoLocalDataSourceProvider.get());
  }

  public static AtlasRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    // No checks are made here, so a null provider only shows up as a NullPointerException when get
    // calls it.
    return new AtlasRepositoryImpl_Factory(privateCloudDataStoreProvider, remoteConfigRepositoryProvider, applicationProvider, userInfoLocalDataSourceProvider);
  }

  public static AtlasRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      RemoteConfigRepository remoteConfigRepository,
      Application application,
      UserInfoLocalDataSource userInfoLocalDataSource) {
    return new AtlasRepositoryImpl(privateCloudDataStore, remoteConfigRepository, application, userInfoLocalDataSource);
  }
}
