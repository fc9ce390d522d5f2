package com.torreno.pokey.data.repository.panelist;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PanelistDataMapper;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserRepositoryImpl on each get() from the private cloud store, the local store and
 * the two data mappers.
 */
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<PanelistDataMapper> panelistDataMapperProvider;

  private final Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider;

  public UserRepositoryImpl_Factory(Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider,
      Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.panelistDataMapperProvider = panelistDataMapperProvider;
    this.personalInformationDataMapperProvider = personalInformationDataMapperProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each dependency is fetched fresh from its provider per call; whether the same store instance
    // is shared depends on that provider's scope.
    return newInstance(privateCloudDataStoreProvider.get(), localDataStoreProvider.get(), panelistDataMapperProvider.get(), personalInformationDataMapperProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider,
      Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider) {
    return new UserRepositoryImpl_Factory(privateCloudDataStoreProvider, localDataStoreProvider, panelistDataMapperProvider, personalInformationDataMapperProvider);
  }

  /**
   * Static path used when dependencies are already at hand; order must match the
   * UserRepositoryImpl constructor.
   */
  public static UserRepositoryImpl newInstance(PrivateCloudDataStore privateCloudDataStore,
      LocalDataStore localDataStore, PanelistDataMapper panelistDataMapper,
      PersonalInformationDataMapper personalInformationDataMapper) {
    return new UserRepositoryImpl(privateCloudDataStore, localDataStore, panelistDataMapper, personalInformationDataMapper);
  }
}
