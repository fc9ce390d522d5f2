/*
 * Supplies a ShippingContactRepository to Dagger through
 * RepositoryModule.provideShippingContactRepository, which takes a private cloud data store, a
 * ShippingContactMapper and a ShippingContactBodyMapper. The module and the three providers are
 * fixed when create builds the factory. On each get the providers are asked in that order, and
 * their values go straight to the static provide method. That method can also be called directly
 * with ready dependencies.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ShippingContactBodyMapper;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideShippingContactRepositoryFactory implements Factory<ShippingContactRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  private final Provider<ShippingContactMapper> shippingContactMapperProvider;

  // This is kept apart from the mapper above because the module method takes the two as separate
  // arguments, with the body mapper last.
  private final Provider<ShippingContactBodyMapper> shippingContactBodyMapperProvider;

  public RepositoryModule_ProvideShippingContactRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<ShippingContactMapper> shippingContactMapperProvider,
      Provider<ShippingContactBodyMapper> shippingContactBodyMapperProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.shippingContactMapperProvider = shippingContactMapperProvider;
    this.shippingContactBodyMapperProvider = shippingContactBodyMapperProvider;
  }

  @Override
  public ShippingContactRepository get() {
    // Nothing is cached here: each call resolves all three providers and calls the module method
    // once more.
    return provideShippingContactRepository(module, cloudDataStoreProvider.get(), shippingContactMapperProvider.get(), shippingContactBodyMapperProvider.get());
  }

  public static RepositoryModule_ProvideShippingContactRepositoryFactory create(
      RepositoryModule module, Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<ShippingContactMapper> shippingContactMapperProvider,
      Provider<ShippingContactBodyMapper> shippingContactBodyMapperProvider) {
    return new RepositoryModule_ProvideShippingContactRepositoryFactory(module, cloudDataStoreProvider, shippingContactMapperProvider, shippingContactBodyMapperProvider);
  }

  public static ShippingContactRepository provideShippingContactRepository(
      RepositoryModule instance, PrivateCloudDataStore cloudDataStore,
      ShippingContactMapper shippingContactMapper,
      ShippingContactBodyMapper shippingContactBodyMapper) {
    // A null from the module becomes a NullPointerException at this point rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingContactRepository(cloudDataStore, shippingContactMapper, shippingContactBodyMapper));
  }
}
