/*
 * Builds the InAppReviewRepository binding from NetModule using a LocalDataStore and a
 * PrivateCloudDataStore. get() resolves both and routes them through the static
 * provideInAppReviewRepository, which calls the module and refuses a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.InAppReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideInAppReviewRepositoryFactory implements Factory<InAppReviewRepository> {
  private final NetModule module;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  /**
   * The local store comes first and the cloud store second, unlike the sibling factories that list
   * the cloud store first; create(), get() and the static helper all keep this order.
   */
  public NetModule_ProvideInAppReviewRepositoryFactory(NetModule module,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public InAppReviewRepository get() {
    // The local store is resolved before the cloud store because Java evaluates arguments left to
    // right.
    return provideInAppReviewRepository(module, localDataStoreProvider.get(), privateCloudDataStoreProvider.get());
  }

  public static NetModule_ProvideInAppReviewRepositoryFactory create(NetModule module,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new NetModule_ProvideInAppReviewRepositoryFactory(module, localDataStoreProvider, privateCloudDataStoreProvider);
  }

  public static InAppReviewRepository provideInAppReviewRepository(NetModule instance, LocalDataStore localDataStore, PrivateCloudDataStore privateCloudDataStore) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInAppReviewRepository(localDataStore, privateCloudDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
