/*
 * Builds the CategoryRepository binding for Dagger from NetModule, a PrivateCloudDataStore and a
 * CategoryEntityDataMapper. get() resolves both dependencies from their providers and passes them
 * through the static provideCategoryRepository, which calls the module and refuses a null result.
 * create() and the constructor only store references, so nothing is resolved until get() runs.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.domain.repositories.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
    private final NetModule module;

    private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

    private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

    public NetModule_ProvideCategoryRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
        this.module = module;
        this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
        this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
    }

    @Override
    public CategoryRepository get() {
        // Arguments are evaluated left to right, so the data store is obtained before the mapper;
        // if either provider throws, the module is never called.
        return provideCategoryRepository(module, privateCloudDataStoreProvider.get(), categoryEntityDataMapperProvider.get());
    }

    public static NetModule_ProvideCategoryRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
        return new NetModule_ProvideCategoryRepositoryFactory(module, privateCloudDataStoreProvider, categoryEntityDataMapperProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds both dependencies, and the
     * null check still applies.
     */
    public static CategoryRepository provideCategoryRepository(NetModule instance, PrivateCloudDataStore privateCloudDataStore, CategoryEntityDataMapper categoryEntityDataMapper) {
        return Preconditions.checkNotNull(instance.provideCategoryRepository(privateCloudDataStore, categoryEntityDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
