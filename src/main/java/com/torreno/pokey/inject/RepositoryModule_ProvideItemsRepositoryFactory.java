/*
 * Hands out an IncentiveRepository, the type returned by the module method provideItemsRepository.
 * It is built from the private cloud store and three mappers for items, incentive details and
 * categories. get resolves the four values and passes them through the static helper to
 * RepositoryModule, whose result must not be null. Nothing is cached, so each get call constructs
 * through the module again.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper;
import com.torreno.pokey.domain.repositories.IncentiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The declared type IncentiveRepository, not the items wording in the class name, is what this
 * factory produces.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideItemsRepositoryFactory implements Factory<IncentiveRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<ItemEntityDataMapper> itemEntityDataMapperProvider;

  private final Provider<IncentiveDetailMapper> incentiveDetailMapperProvider;

  // Shares the CategoryEntityDataMapper type with the category factory; both draw from a provider
  // of that type.
  private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  public RepositoryModule_ProvideItemsRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<ItemEntityDataMapper> itemEntityDataMapperProvider,
      Provider<IncentiveDetailMapper> incentiveDetailMapperProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.itemEntityDataMapperProvider = itemEntityDataMapperProvider;
    this.incentiveDetailMapperProvider = incentiveDetailMapperProvider;
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
  }

  @Override
  public IncentiveRepository get() {
    // Arguments resolve in order: cloud store, item mapper, incentive detail mapper, category
    // mapper. An exception from one leaves the rest unrequested.
    return provideItemsRepository(module, privateCloudDataStoreProvider.get(), itemEntityDataMapperProvider.get(), incentiveDetailMapperProvider.get(), categoryEntityDataMapperProvider.get());
  }

  public static RepositoryModule_ProvideItemsRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<ItemEntityDataMapper> itemEntityDataMapperProvider,
      Provider<IncentiveDetailMapper> incentiveDetailMapperProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    return new RepositoryModule_ProvideItemsRepositoryFactory(module, privateCloudDataStoreProvider, itemEntityDataMapperProvider, incentiveDetailMapperProvider, categoryEntityDataMapperProvider);
  }

  // Static route for callers holding all four values; a null module result becomes a
  // NullPointerException.
  public static IncentiveRepository provideItemsRepository(RepositoryModule instance,
      PrivateCloudDataStore privateCloudDataStore, ItemEntityDataMapper itemEntityDataMapper,
      IncentiveDetailMapper incentiveDetailMapper,
      CategoryEntityDataMapper categoryEntityDataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemsRepository(privateCloudDataStore, itemEntityDataMapper, incentiveDetailMapper, categoryEntityDataMapper));
  }
}
