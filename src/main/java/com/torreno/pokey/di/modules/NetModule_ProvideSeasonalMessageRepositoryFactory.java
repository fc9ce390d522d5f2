/*
 * Supplies a SeasonalMessageRepository by giving the PrivateCloudDataStore from its provider to
 * NetModule.provideSeasonalMessageRepository. get() and the static method share one path: get()
 * resolves the store and calls the static method, which calls the module and checks the result for
 * null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSeasonalMessageRepositoryFactory implements Factory<SeasonalMessageRepository> {
    private final NetModule module;
    private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

    public NetModule_ProvideSeasonalMessageRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
        this.module = module;
        this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    }

    @Override
    public SeasonalMessageRepository get() {
        // The store is requested from its provider on every call; whether that yields a shared
        // instance depends on the provider passed in.
        return provideSeasonalMessageRepository(this.module, this.privateCloudDataStoreProvider.get());
    }

    public static NetModule_ProvideSeasonalMessageRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
        return new NetModule_ProvideSeasonalMessageRepositoryFactory(module, privateCloudDataStoreProvider);
    }

    public static SeasonalMessageRepository provideSeasonalMessageRepository(NetModule instance, PrivateCloudDataStore privateCloudDataStore) {
        // A null repository stops here with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideSeasonalMessageRepository(privateCloudDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
