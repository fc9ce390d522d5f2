/*
 * Supplies a ShopRepository to Dagger by passing the PublicCloudDataStore from its provider into
 * RepositoryModule.provideShopRepository. create only stores the module and the provider. Each get
 * call then resolves a data store and calls the module method again, since no repository is kept
 * between calls.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.domain.repositories.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideShopRepositoryFactory implements Factory<ShopRepository> {
  private final RepositoryModule module;

  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  public RepositoryModule_ProvideShopRepositoryFactory(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider) {
    this.module = module;
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
  }

  @Override
  public ShopRepository get() {
    return provideShopRepository(module, publicCloudDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideShopRepositoryFactory create(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider) {
    return new RepositoryModule_ProvideShopRepositoryFactory(module, publicCloudDataStoreProvider);
  }

  public static ShopRepository provideShopRepository(RepositoryModule instance,
      PublicCloudDataStore publicCloudDataStore) {
    // Throws a NullPointerException if the module returns null, so a null repository is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideShopRepository(publicCloudDataStore));
  }
}
