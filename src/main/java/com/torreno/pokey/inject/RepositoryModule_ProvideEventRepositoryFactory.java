/*
 * Supplies an EventRepository assembled by RepositoryModule from the private cloud store, the user
 * repository, a user event mapper and the local data store. get pulls the four values from their
 * providers and sends them through the static helper, which rejects null. Each get call builds
 * through the module again, since no result is held.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  // Requesting an EventRepository therefore also resolves a UserRepository through this provider,
  // along with whatever dependencies that provider needs.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserEventDataMapper> userEventDataMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public RepositoryModule_ProvideEventRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEventDataMapper> userEventDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userEventDataMapperProvider = userEventDataMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public EventRepository get() {
    // Arguments are evaluated left to right, so the user repository is resolved after the cloud
    // store and before the mapper and local store.
    return provideEventRepository(module, privateCloudDataStoreProvider.get(), userRepositoryProvider.get(), userEventDataMapperProvider.get(), localDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideEventRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEventDataMapper> userEventDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new RepositoryModule_ProvideEventRepositoryFactory(module, privateCloudDataStoreProvider, userRepositoryProvider, userEventDataMapperProvider, localDataStoreProvider);
  }

  // Usable without a factory when all four values are at hand. checkNotNullFromProvides throws a
  // NullPointerException if the module hands back null.
  public static EventRepository provideEventRepository(RepositoryModule instance,
      PrivateCloudDataStore privateCloudDataStore, UserRepository userRepository,
      UserEventDataMapper userEventDataMapper, LocalDataStore localDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository(privateCloudDataStore, userRepository, userEventDataMapper, localDataStore));
  }
}
