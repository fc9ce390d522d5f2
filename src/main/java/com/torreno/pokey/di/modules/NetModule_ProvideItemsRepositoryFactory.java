/*
 * Produces an IncentiveRepository for Dagger by passing a PrivateCloudDataStore and three mappers
 * to NetModule.provideItemsRepository: ItemEntityDataMapper, IncentiveDetailMapper and
 * CategoryEntityDataMapper. get() resolves all four providers on each call, in field order. It
 * hands them to the static provideItemsRepository, which makes the module call and performs the
 * null check.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper;
import com.torreno.pokey.domain.repositories.IncentiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideItemsRepositoryFactory implements Factory<IncentiveRepository> {
    private final NetModule module;

    private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

    private final Provider<ItemEntityDataMapper> itemEntityDataMapperProvider;

    private final Provider<IncentiveDetailMapper> incentiveDetailMapperProvider;
    
    /**
     * The category repository factory consumes this same mapper type; here it is requested again
     * on every get().
     */
    private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

    public NetModule_ProvideItemsRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<ItemEntityDataMapper> itemEntityDataMapperProvider, Provider<IncentiveDetailMapper> incentiveDetailMapperProvider, Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
        this.module = module;
        this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
        this.itemEntityDataMapperProvider = itemEntityDataMapperProvider;
        this.incentiveDetailMapperProvider = incentiveDetailMapperProvider;
        this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
    }

    @Override
    public IncentiveRepository get() {
        // Left-to-right evaluation resolves the store first, then the item, incentive and category
        // mappers. An exception in any of them skips the module call.
        return provideItemsRepository(module, privateCloudDataStoreProvider.get(), itemEntityDataMapperProvider.get(), incentiveDetailMapperProvider.get(), categoryEntityDataMapperProvider.get());
    }

    public static NetModule_ProvideItemsRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<ItemEntityDataMapper> itemEntityDataMapperProvider, Provider<IncentiveDetailMapper> incentiveDetailMapperProvider, Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
        return new NetModule_ProvideItemsRepositoryFactory(module, privateCloudDataStoreProvider, itemEntityDataMapperProvider, incentiveDetailMapperProvider, categoryEntityDataMapperProvider);
    }

    /**
     * The helper's name follows the module method it calls, provideItemsRepository, while its
     * return type is IncentiveRepository. When the module returns null it throws a
     * NullPointerException with the message below.
     */
    public static IncentiveRepository provideItemsRepository(NetModule instance, PrivateCloudDataStore privateCloudDataStore, ItemEntityDataMapper itemEntityDataMapper, IncentiveDetailMapper incentiveDetailMapper, CategoryEntityDataMapper categoryEntityDataMapper) {
        return Preconditions.checkNotNull(instance.provideItemsRepository(privateCloudDataStore, itemEntityDataMapper, incentiveDetailMapper, categoryEntityDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
