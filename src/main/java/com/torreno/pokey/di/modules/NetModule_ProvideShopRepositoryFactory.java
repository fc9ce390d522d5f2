/*
 * Supplies a ShopRepository from NetModule.provideShopRepository, using a PublicCloudDataStore
 * rather than the private store. get() resolves the store from its provider and delegates to the
 * static method, which calls the module and refuses a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.domain.repositories.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideShopRepositoryFactory implements Factory<ShopRepository> {
  private final NetModule module;

  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  public NetModule_ProvideShopRepositoryFactory(NetModule module, Provider<PublicCloudDataStore> publicCloudDataStoreProvider) {
    this.module = module;
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
  }

  @Override
  public ShopRepository get() {
    // Each get() asks the provider for the store again and builds through the module again; no
    // instance is kept here.
    return provideShopRepository(module, publicCloudDataStoreProvider.get());
  }

  public static NetModule_ProvideShopRepositoryFactory create(NetModule module, Provider<PublicCloudDataStore> publicCloudDataStoreProvider) {
    return new NetModule_ProvideShopRepositoryFactory(module, publicCloudDataStoreProvider);
  }

  public static ShopRepository provideShopRepository(NetModule instance, PublicCloudDataStore publicCloudDataStore) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(instance.provideShopRepository(publicCloudDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
