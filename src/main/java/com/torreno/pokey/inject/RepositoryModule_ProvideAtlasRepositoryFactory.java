/*
 * Supplies an AtlasRepository built by RepositoryModule from a private cloud store, the remote
 * config repository, the Application and the local user info source. get fetches each of these
 * from its provider and forwards them through the static provideAtlasRepository, which null-checks
 * the module's result. Nothing is stored between calls, so each call yields whatever the module
 * returns that time.
 */
package com.torreno.pokey.inject;

import android.app.Application;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideAtlasRepositoryFactory implements Factory<AtlasRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  // This is another repository rather than a raw data source, so its own provider chain runs
  // whenever an AtlasRepository is requested.
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  public RepositoryModule_ProvideAtlasRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
  }

  @Override
  public AtlasRepository get() {
    // Arguments are evaluated left to right, so the cloud store is requested first and the user
    // info source last. The four values reach the module method by position.
    return provideAtlasRepository(module, cloudDataStoreProvider.get(), remoteConfigRepositoryProvider.get(), applicationProvider.get(), userInfoLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAtlasRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider) {
    return new RepositoryModule_ProvideAtlasRepositoryFactory(module, cloudDataStoreProvider, remoteConfigRepositoryProvider, applicationProvider, userInfoLocalDataSourceProvider);
  }

  // Public and static, so a repository can be built from values already in hand. A null from the
  // module throws a NullPointerException.
  public static AtlasRepository provideAtlasRepository(RepositoryModule instance,
      PrivateCloudDataStore cloudDataStore, RemoteConfigRepository remoteConfigRepository,
      Application application, UserInfoLocalDataSource userInfoLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAtlasRepository(cloudDataStore, remoteConfigRepository, application, userInfoLocalDataSource));
  }
}
