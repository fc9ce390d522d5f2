/*
 * Wires the six dependencies of UserRepositoryImpl into a Dagger graph. The providers are stored
 * at construction or through create(). Calling get() resolves each one in field order, and
 * newInstance forwards the results by position to the repository constructor. The parameter order
 * in all four places therefore has to match that constructor. It uses several of the same
 * dependency types as the user auth repository factory in this package; whether the same instances
 * are shared depends on the graph's scoping.
 */
package com.torreno.pokey.data.repository.panelist;

import android.content.SharedPreferences;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserRepositoryImpl on each get() from the private cloud store, the local store, the
 * personal information mapper, the preferences and the local and remote user info sources.
 */
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  /**
   * UserAuthRemoteDataSource resolves from this package without an import.
   */
  private final Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider;

  public UserRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.personalInformationDataMapperProvider = personalInformationDataMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
    this.userAuthRemoteDataSourceProvider = userAuthRemoteDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Every provider is asked again and nothing is cached in this factory, so each call builds a
    // new repository.
    return newInstance(privateCloudDataStoreProvider.get(), localDataStoreProvider.get(), personalInformationDataMapperProvider.get(), preferencesProvider.get(), userInfoLocalDataSourceProvider.get(), userAuthRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point that only stores the providers. Nothing is resolved until get() runs, so
   * the graph can pass in providers whose targets are not yet built.
   */
  public static UserRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider) {
    return new UserRepositoryImpl_Factory(privateCloudDataStoreProvider, localDataStoreProvider, personalInformationDataMapperProvider, preferencesProvider, userInfoLocalDataSourceProvider, userAuthRemoteDataSourceProvider);
  }

  /**
   * Constructs the repository from instances already in hand. No check happens here, so a null
   * from any provider is passed on unchanged.
   */
  public static UserRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      LocalDataStore localDataStore,
      PersonalInformationDataMapper personalInformationDataMapper,
      SharedPreferences preferences,
      UserInfoLocalDataSource userInfoLocalDataSource,
      UserAuthRemoteDataSource userAuthRemoteDataSource) {
    return new UserRepositoryImpl(privateCloudDataStore, localDataStore, personalInformationDataMapper, preferences, userInfoLocalDataSource, userAuthRemoteDataSource);
  }
}
