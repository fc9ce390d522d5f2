/*
 * Supplies a SearchHistoryRepository by handing a SearchHistoryDataMapper and a LocalDataStore to
 * NetModule.provideSearchHistoryRepository. It takes no cloud data store. get() resolves both
 * providers on every call and delegates to the static method, which calls the module and guards
 * against a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
    private final NetModule module;
    private final Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider;
    private final Provider<LocalDataStore> localDataStoreProvider;

    /**
     * Parameter order is mapper first, then local data store, and the static method and the module
     * call keep that same order; the two types differ, so swapping them fails to compile.
     */
    public NetModule_ProvideSearchHistoryRepositoryFactory(NetModule module, Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider, Provider<LocalDataStore> localDataStoreProvider) {
        this.module = module;
        this.searchHistoryDataMapperProvider = searchHistoryDataMapperProvider;
        this.localDataStoreProvider = localDataStoreProvider;
    }

    @Override
    public SearchHistoryRepository get() {
        return provideSearchHistoryRepository(this.module, this.searchHistoryDataMapperProvider.get(), this.localDataStoreProvider.get());
    }

    public static NetModule_ProvideSearchHistoryRepositoryFactory create(NetModule module, Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider, Provider<LocalDataStore> localDataStoreProvider) {
        return new NetModule_ProvideSearchHistoryRepositoryFactory(module, searchHistoryDataMapperProvider, localDataStoreProvider);
    }

    public static SearchHistoryRepository provideSearchHistoryRepository(NetModule instance, SearchHistoryDataMapper searchHistoryDataMapper, LocalDataStore localDataStore) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideSearchHistoryRepository(searchHistoryDataMapper, localDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
