/*
 * Supplies a SupportMessageRepository that NetModule.provideSupportMessageRepository builds from a
 * PrivateCloudDataStore and a SupportMessageDataMapper. The module and both providers are fixed at
 * construction. get() resolves the providers on every call, store first, and passes them to the
 * static method. That static method does the real work, the module call plus a null check, so it
 * can also be called directly with dependencies already resolved.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSupportMessageRepositoryFactory implements Factory<SupportMessageRepository> {
  private final NetModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<SupportMessageDataMapper> supportMessageDataMapperProvider;

  public NetModule_ProvideSupportMessageRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.supportMessageDataMapperProvider = supportMessageDataMapperProvider;
  }

  @Override
  public SupportMessageRepository get() {
    // No result is kept between calls, so each get() returns whatever the module builds that time.
    return provideSupportMessageRepository(
        module, privateCloudDataStoreProvider.get(), supportMessageDataMapperProvider.get());
  }

  public static NetModule_ProvideSupportMessageRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    return new NetModule_ProvideSupportMessageRepositoryFactory(module, privateCloudDataStoreProvider, supportMessageDataMapperProvider);
  }

  public static SupportMessageRepository provideSupportMessageRepository(NetModule instance, PrivateCloudDataStore privateCloudDataStore, SupportMessageDataMapper supportMessageDataMapper) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSupportMessageRepository(privateCloudDataStore, supportMessageDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
