/*
 * Supplies a RemoteConfigRepository to Dagger by passing the RemoteConfigDataStore from its
 * provider into RepositoryModule.provideRemoteConfigRepository. create and the constructor only
 * store the module and the provider, so the data store is not requested until get runs. Each get
 * call then asks for the data store again and rebuilds the repository through the module.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.RemoteConfigDataStore;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteConfigDataStore> remoteConfigDatasourceProvider;

  public RepositoryModule_ProvideRemoteConfigRepositoryFactory(RepositoryModule module,
      Provider<RemoteConfigDataStore> remoteConfigDatasourceProvider) {
    this.module = module;
    this.remoteConfigDatasourceProvider = remoteConfigDatasourceProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideRemoteConfigRepository(module, remoteConfigDatasourceProvider.get());
  }

  public static RepositoryModule_ProvideRemoteConfigRepositoryFactory create(
      RepositoryModule module, Provider<RemoteConfigDataStore> remoteConfigDatasourceProvider) {
    return new RepositoryModule_ProvideRemoteConfigRepositoryFactory(module, remoteConfigDatasourceProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(RepositoryModule instance,
      RemoteConfigDataStore remoteConfigDatasource) {
    // Fails with a NullPointerException when the module method returns null, so the binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(remoteConfigDatasource));
  }
}
