/*
 * Supplies a ShippingContactRepository that NetModule.provideShippingContactRepository builds from
 * a PrivateCloudDataStore, a ShippingContactMapper and a ShippingContactBodyMapper. The three
 * providers are held from construction. Each is resolved on every get(), in the order store,
 * mapper, body mapper. The static method makes the module call and the null check, so it serves
 * both get() and callers that already have the three objects.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ShippingContactBodyMapper;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideShippingContactRepositoryFactory implements Factory<ShippingContactRepository> {
  private final NetModule module;

  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  private final Provider<ShippingContactMapper> shippingContactMapperProvider;

  private final Provider<ShippingContactBodyMapper> shippingContactBodyMapperProvider;

  /**
   * Parameter order is store, mapper, body mapper, and create(), get() and the static method all
   * keep it; the two mapper types differ, so mixing them up fails to compile instead of wiring the
   * wrong mapper.
   */
  public NetModule_ProvideShippingContactRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> cloudDataStoreProvider, Provider<ShippingContactMapper> shippingContactMapperProvider, Provider<ShippingContactBodyMapper> shippingContactBodyMapperProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.shippingContactMapperProvider = shippingContactMapperProvider;
    this.shippingContactBodyMapperProvider = shippingContactBodyMapperProvider;
  }

  @Override
  public ShippingContactRepository get() {
    return provideShippingContactRepository(
        module, cloudDataStoreProvider.get(), shippingContactMapperProvider.get(), shippingContactBodyMapperProvider.get());
  }

  public static NetModule_ProvideShippingContactRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> cloudDataStoreProvider, Provider<ShippingContactMapper> shippingContactMapperProvider, Provider<ShippingContactBodyMapper> shippingContactBodyMapperProvider) {
    return new NetModule_ProvideShippingContactRepositoryFactory(module, cloudDataStoreProvider, shippingContactMapperProvider, shippingContactBodyMapperProvider);
  }

  public static ShippingContactRepository provideShippingContactRepository(NetModule instance, PrivateCloudDataStore cloudDataStore, ShippingContactMapper shippingContactMapper, ShippingContactBodyMapper shippingContactBodyMapper) {
    // Throws NullPointerException with this message if the module returns null, so no null
    // repository reaches an injection site.
    return Preconditions.checkNotNull(instance.provideShippingContactRepository(cloudDataStore, shippingContactMapper, shippingContactBodyMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
