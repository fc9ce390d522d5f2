/*
 * Yields the PremiumRepository binding from NetModule, built from a PrivateCloudDataStore and a
 * PremiumStateEntityDataMapper. get() resolves the two providers and passes them with the module
 * to the static providePremiumRepository, which calls the module and guards against null. Building
 * the factory through create() or the constructor only stores references, so no dependency is
 * touched until get().
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PremiumStateEntityDataMapper;
import com.torreno.pokey.domain.repositories.PremiumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidePremiumRepositoryFactory implements Factory<PremiumRepository> {
    private final NetModule module;

    private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

    private final Provider<PremiumStateEntityDataMapper> premiumStateEntityDataMapperProvider;

    public NetModule_ProvidePremiumRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> cloudDataStoreProvider, Provider<PremiumStateEntityDataMapper> premiumStateEntityDataMapperProvider) {
        this.module = module;
        this.cloudDataStoreProvider = cloudDataStoreProvider;
        this.premiumStateEntityDataMapperProvider = premiumStateEntityDataMapperProvider;
    }

    @Override
    public PremiumRepository get() {
        // The store is resolved before the mapper. This class caches nothing, so every call
        // reaches the module again.
        return providePremiumRepository(module, cloudDataStoreProvider.get(), premiumStateEntityDataMapperProvider.get());
    }

    public static NetModule_ProvidePremiumRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> cloudDataStoreProvider, Provider<PremiumStateEntityDataMapper> premiumStateEntityDataMapperProvider) {
        return new NetModule_ProvidePremiumRepositoryFactory(module, cloudDataStoreProvider, premiumStateEntityDataMapperProvider);
    }

    public static PremiumRepository providePremiumRepository(NetModule instance, PrivateCloudDataStore cloudDataStore, PremiumStateEntityDataMapper premiumStateEntityDataMapper) {
        // A null from the module is reported here as a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(instance.providePremiumRepository(cloudDataStore, premiumStateEntityDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
