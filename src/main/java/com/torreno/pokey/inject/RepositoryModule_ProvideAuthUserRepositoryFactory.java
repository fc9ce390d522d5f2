/*
 * Assembles a UserAuthRepository from ten collaborators: public and private cloud stores, a login
 * body mapper, local storage, installation id sources, a token refresh use case, shared
 * preferences, a user info source and a remote auth source. get asks each of the ten providers for
 * a value and passes them by position to RepositoryModule.provideAuthUserRepository through the
 * static helper. The helper rejects a null result. The factory keeps no instance, so every get
 * call constructs through the module again.
 */
package com.torreno.pokey.inject;

import android.content.SharedPreferences;

import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper;
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource;
import com.torreno.pokey.domain.repositories.InstallationIdRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideAuthUserRepositoryFactory implements Factory<UserAuthRepository> {
  // Module whose instance method builds the repository; get calls through it, so it must not be
  // null.
  private final RepositoryModule module;

  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<LoginBodyMapper> loginBodyMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider;

  // The token refresh use case is resolved through its own provider, so anything it depends on is
  // built before the repository itself.
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

  private final Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider;

  // Installation ids arrive both as a local data source and as a repository, and both are
  // requested on each get call.
  private final Provider<InstallationIdRepository> installationIdRepositoryProvider;

  public RepositoryModule_ProvideAuthUserRepositoryFactory(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider,
      Provider<InstallationIdRepository> installationIdRepositoryProvider) {
    // Providers are stored as given with no null check; a null provider fails only later, when get
    // dereferences it.
    this.module = module;
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.loginBodyMapperProvider = loginBodyMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.installationIdLocalDataSourceProvider = installationIdLocalDataSourceProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
    this.userAuthRemoteDataSourceProvider = userAuthRemoteDataSourceProvider;
    this.installationIdRepositoryProvider = installationIdRepositoryProvider;
  }

  @Override
  public UserAuthRepository get() {
    // Left-to-right evaluation means the ten providers are queried in the order listed, the public
    // cloud store first and the installation id repository last. If one throws, the remaining
    // providers are never asked and the module is never called.
    return provideAuthUserRepository(module, publicCloudDataStoreProvider.get(), privateCloudDataStoreProvider.get(), loginBodyMapperProvider.get(), localDataStoreProvider.get(), installationIdLocalDataSourceProvider.get(), refreshTokenUseCaseProvider.get(), preferencesProvider.get(), userInfoLocalDataSourceProvider.get(), userAuthRemoteDataSourceProvider.get(), installationIdRepositoryProvider.get());
  }

  // Static creation entry used when wiring the graph. It only stores the providers, so none of the
  // ten dependencies is built until get runs.
  public static RepositoryModule_ProvideAuthUserRepositoryFactory create(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
      Provider<UserAuthRemoteDataSource> userAuthRemoteDataSourceProvider,
      Provider<InstallationIdRepository> installationIdRepositoryProvider) {
    return new RepositoryModule_ProvideAuthUserRepositoryFactory(module, publicCloudDataStoreProvider, privateCloudDataStoreProvider, loginBodyMapperProvider, localDataStoreProvider, installationIdLocalDataSourceProvider, refreshTokenUseCaseProvider, preferencesProvider, userInfoLocalDataSourceProvider, userAuthRemoteDataSourceProvider, installationIdRepositoryProvider);
  }

  // Callers that already hold all ten values can build the repository here directly. The
  // parameters pass straight through, and checkNotNullFromProvides turns a null module result into
  // a NullPointerException.
  public static UserAuthRepository provideAuthUserRepository(RepositoryModule instance,
      PublicCloudDataStore publicCloudDataStore, PrivateCloudDataStore privateCloudDataStore,
      LoginBodyMapper loginBodyMapper, LocalDataStore localDataStore,
      InstallationIdLocalDataSource installationIdLocalDataSource,
      RefreshTokenUseCase refreshTokenUseCase, SharedPreferences preferences,
      UserInfoLocalDataSource userInfoLocalDataSource,
      UserAuthRemoteDataSource userAuthRemoteDataSource,
      InstallationIdRepository installationIdRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUserRepository(publicCloudDataStore, privateCloudDataStore, loginBodyMapper, localDataStore, installationIdLocalDataSource, refreshTokenUseCase, preferences, userInfoLocalDataSource, userAuthRemoteDataSource, installationIdRepository));
  }
}
