/*
 * Supplies a PrivacySettingsRepository to Dagger through
 * RepositoryModule.providePrivacySettingsRepository, which takes a private cloud data store, a
 * PartnerPrivacyDataMapper and a LocalDataStore. The module and the three providers are fixed when
 * the factory is built through create or the constructor. get pulls one value from each provider
 * and passes them on through the static method. This class caches nothing, so repeated get calls
 * repeat the whole path.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePrivacySettingsRepositoryFactory implements Factory<PrivacySettingsRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<PartnerPrivacyDataMapper> partnerPrivacyDataMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public RepositoryModule_ProvidePrivacySettingsRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PartnerPrivacyDataMapper> partnerPrivacyDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.partnerPrivacyDataMapperProvider = partnerPrivacyDataMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public PrivacySettingsRepository get() {
    // Each call asks all three providers anew, in the order private cloud store, mapper, local
    // store. Whether they return shared instances depends on how those bindings are scoped.
    return providePrivacySettingsRepository(module, privateCloudDataStoreProvider.get(), partnerPrivacyDataMapperProvider.get(), localDataStoreProvider.get());
  }

  public static RepositoryModule_ProvidePrivacySettingsRepositoryFactory create(
      RepositoryModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PartnerPrivacyDataMapper> partnerPrivacyDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new RepositoryModule_ProvidePrivacySettingsRepositoryFactory(module, privateCloudDataStoreProvider, partnerPrivacyDataMapperProvider, localDataStoreProvider);
  }

  public static PrivacySettingsRepository providePrivacySettingsRepository(
      RepositoryModule instance, PrivateCloudDataStore privateCloudDataStore,
      PartnerPrivacyDataMapper partnerPrivacyDataMapper, LocalDataStore localDataStore) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, which
    // keeps the binding from ever yielding null.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacySettingsRepository(privateCloudDataStore, partnerPrivacyDataMapper, localDataStore));
  }
}
