/*
 * Wires the eight dependencies of UserAuthRepositoryImpl into a Dagger graph. The constructor and
 * create() store one provider per dependency. Calling get() resolves them in field order and
 * passes the results to newInstance, which forwards them by position to the repository
 * constructor. Because arguments are matched by position, the parameter order in the constructor,
 * create, get and newInstance must all agree with UserAuthRepositoryImpl's constructor.
 */
package com.torreno.pokey.data.repository.panelist;

import android.content.SharedPreferences;
import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserAuthRepositoryImpl on each get() from the public and private cloud stores, the
 * login body mapper, the local stores, the preferences and the remote user info source.
 */
public final class UserAuthRepositoryImpl_Factory implements Factory<UserAuthRepositoryImpl> {
  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<LoginBodyMapper> loginBodyMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider;

  /**
   * This factory does not cache anything itself. Any sharing of the preferences instance comes
   * from how the supplied provider is built.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  /**
   * UserAuthRemoteDataSource has no import, so it resolves from this same package,
   * com.torreno.pokey.data.repository.panelist.
   */
  private final Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so no dependency is
   * created until get() is called.
   */
  public UserAuthRepositoryImpl_Factory(
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider) {
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.loginBodyMapperProvider = loginBodyMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.installationIdLocalDataSourceProvider = installationIdLocalDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
    this.userAuthRemoteDataSourceProvider = userAuthRemoteDataSourceProvider;
  }

  @Override
  public UserAuthRepositoryImpl get() {
    // All providers are asked again on every call, so repeated get() calls return distinct
    // repositories unless the binding itself is scoped elsewhere.
    return newInstance(publicCloudDataStoreProvider.get(), privateCloudDataStoreProvider.get(), loginBodyMapperProvider.get(), localDataStoreProvider.get(), installationIdLocalDataSourceProvider.get(), preferencesProvider.get(), userInfoLocalDataSourceProvider.get(), userAuthRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. If a single repository is wanted, the caller
   * can wrap the returned factory, for example in a double-check provider.
   */
  public static UserAuthRepositoryImpl_Factory create(
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider) {
    return new UserAuthRepositoryImpl_Factory(publicCloudDataStoreProvider, privateCloudDataStoreProvider, loginBodyMapperProvider, localDataStoreProvider, installationIdLocalDataSourceProvider, preferencesProvider, userInfoLocalDataSourceProvider, userAuthRemoteDataSourceProvider);
  }

  /**
   * Builds the repository directly from instances that are already resolved, without going through
   * the providers. get() delegates here, so both paths construct the repository the same way.
   */
  public static UserAuthRepositoryImpl newInstance(
      PublicCloudDataStore publicCloudDataStore,
      PrivateCloudDataStore privateCloudDataStore,
      LoginBodyMapper loginBodyMapper,
      LocalDataStore localDataStore,
      InstallationIdLocalDataSource installationIdLocalDataSource,
      SharedPreferences preferences,
      UserInfoLocalDataSource userInfoLocalDataSource,
      UserAuthRemoteDataSource userAuthRemoteDataSource) {
    // No null check happens here, so a null from any provider reaches the repository constructor
    // as it is.
    return new UserAuthRepositoryImpl(publicCloudDataStore, privateCloudDataStore, loginBodyMapper, localDataStore, installationIdLocalDataSource, preferences, userInfoLocalDataSource, userAuthRemoteDataSource);
  }
}
