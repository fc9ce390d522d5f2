/*
 * Supplies an AdvertisingInfoRepository on demand by gathering four data sources from their
 * providers and handing them to RepositoryModule. get pulls the values and passes them to the
 * static provideAdvertisingInfoRepository, which calls the module method and rejects a null
 * result. The factory holds no built instance, so each get call asks the module again.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.RemoteConfigDataStore;
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideAdvertisingInfoRepositoryFactory implements Factory<AdvertisingInfoRepository> {
  // Module instance whose provideAdvertisingInfoRepository method does the actual construction;
  // the factory only supplies its arguments.
  private final RepositoryModule module;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider;

  private final Provider<RemoteConfigDataStore> remoteConfigDatasourceProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public RepositoryModule_ProvideAdvertisingInfoRepositoryFactory(RepositoryModule module,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<RemoteConfigDataStore> remoteConfigDatasourceProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.installationIdLocalDataSourceProvider = installationIdLocalDataSourceProvider;
    this.remoteConfigDatasourceProvider = remoteConfigDatasourceProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public AdvertisingInfoRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order local
    // store, installation id source, remote config, private cloud store. If any of these throws,
    // construction stops before the module is called.
    return provideAdvertisingInfoRepository(module, localDataStoreProvider.get(), installationIdLocalDataSourceProvider.get(), remoteConfigDatasourceProvider.get(), privateCloudDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideAdvertisingInfoRepositoryFactory create(
      RepositoryModule module, Provider<LocalDataStore> localDataStoreProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<RemoteConfigDataStore> remoteConfigDatasourceProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new RepositoryModule_ProvideAdvertisingInfoRepositoryFactory(module, localDataStoreProvider, installationIdLocalDataSourceProvider, remoteConfigDatasourceProvider, privateCloudDataStoreProvider);
  }

  // Static, so a caller that already holds the four values can build the repository without a
  // factory. checkNotNullFromProvides throws a NullPointerException if the module method returns
  // null.
  public static AdvertisingInfoRepository provideAdvertisingInfoRepository(
      RepositoryModule instance, LocalDataStore localDataStore,
      InstallationIdLocalDataSource installationIdLocalDataSource,
      RemoteConfigDataStore remoteConfigDatasource, PrivateCloudDataStore privateCloudDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingInfoRepository(localDataStore, installationIdLocalDataSource, remoteConfigDatasource, privateCloudDataStore));
  }
}
