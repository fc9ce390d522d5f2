/*
 * Supplies an InAppReviewRepository built by RepositoryModule from the local data store, the
 * private cloud store and the remote config repository. get asks the three providers in order and
 * forwards the results through the static helper, which rejects null. The factory keeps no
 * instance, so each get call builds anew.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.InAppReviewRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideInAppReviewRepositoryFactory implements Factory<InAppReviewRepository> {
  private final RepositoryModule module;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  // Remote config comes from a repository provider, so its own dependency chain runs before the
  // review repository is made.
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RepositoryModule_ProvideInAppReviewRepositoryFactory(RepositoryModule module,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public InAppReviewRepository get() {
    // Left-to-right evaluation fixes the order local store, cloud store, remote config; a failing
    // provider stops the later ones from being asked.
    return provideInAppReviewRepository(module, localDataStoreProvider.get(), privateCloudDataStoreProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideInAppReviewRepositoryFactory create(RepositoryModule module,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RepositoryModule_ProvideInAppReviewRepositoryFactory(module, localDataStoreProvider, privateCloudDataStoreProvider, remoteConfigRepositoryProvider);
  }

  // Passes the values straight to the module. checkNotNullFromProvides throws a
  // NullPointerException if the module returns null.
  public static InAppReviewRepository provideInAppReviewRepository(RepositoryModule instance,
      LocalDataStore localDataStore, PrivateCloudDataStore privateCloudDataStore,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewRepository(localDataStore, privateCloudDataStore, remoteConfigRepository));
  }
}
