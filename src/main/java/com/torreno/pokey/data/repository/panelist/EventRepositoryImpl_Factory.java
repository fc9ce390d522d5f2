/*
 * Supplies EventRepositoryImpl instances to Dagger from providers of its four dependencies. create
 * wraps the providers, get asks each provider for a value and hands the values to newInstance, and
 * newInstance calls the constructor directly. Nothing is cached here, so every get call builds a
 * new repository. Whether the dependencies themselves are shared depends on what each provider
 * returns.
 */
package com.torreno.pokey.data.repository.panelist;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  /**
   * Held as providers rather than values, so each dependency is resolved when get runs, not when
   * the factory is created.
   */
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserEventDataMapper> userEventDataMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public EventRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEventDataMapper> userEventDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userEventDataMapperProvider = userEventDataMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Providers are queried in the constructor's parameter order: cloud store, user repository,
    // event mapper, local store.
    return newInstance(
        privateCloudDataStoreProvider.get(),
        userRepositoryProvider.get(),
        userEventDataMapperProvider.get(),
        localDataStoreProvider.get());
  }

  public static EventRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEventDataMapper> userEventDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new EventRepositoryImpl_Factory(
        privateCloudDataStoreProvider,
        userRepositoryProvider,
        userEventDataMapperProvider,
        localDataStoreProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the repository without going
   * through providers.
   */
  public static EventRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      UserRepository userRepository,
      UserEventDataMapper userEventDataMapper,
      LocalDataStore localDataStore) {
    return new EventRepositoryImpl(
        privateCloudDataStore, userRepository, userEventDataMapper, localDataStore);
  }
}
