/*
 * Produces a CategoryRepository by passing the private cloud store and the category entity mapper
 * to RepositoryModule. get draws both from their providers and calls the static helper, which
 * null-checks the module's result. Nothing is cached here.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.domain.repositories.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  // The items factory also requests this mapper type, so whether both repositories share one
  // mapper depends on how that provider is bound.
  private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  public RepositoryModule_ProvideCategoryRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
  }

  @Override
  public CategoryRepository get() {
    // The cloud store is requested before the mapper because arguments are evaluated left to
    // right.
    return provideCategoryRepository(module, privateCloudDataStoreProvider.get(), categoryEntityDataMapperProvider.get());
  }

  public static RepositoryModule_ProvideCategoryRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    return new RepositoryModule_ProvideCategoryRepositoryFactory(module, privateCloudDataStoreProvider, categoryEntityDataMapperProvider);
  }

  // Static path that skips the providers; a null from the module raises a NullPointerException.
  public static CategoryRepository provideCategoryRepository(RepositoryModule instance,
      PrivateCloudDataStore privateCloudDataStore,
      CategoryEntityDataMapper categoryEntityDataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRepository(privateCloudDataStore, categoryEntityDataMapper));
  }
}
