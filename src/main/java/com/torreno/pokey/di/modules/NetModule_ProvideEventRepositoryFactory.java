/*
 * Builds the EventRepository binding from NetModule using a PrivateCloudDataStore, a
 * UserRepository, a UserEventDataMapper and a LocalDataStore. get() asks each provider for its
 * value and passes all four, plus the module, to the static provideEventRepository, which calls
 * the module method and rejects null. Because one input is itself a repository, resolving an
 * EventRepository first runs whatever userRepositoryProvider does to produce a UserRepository.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.UserEventDataMapper;
import com.torreno.pokey.domain.repositories.EventRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideEventRepositoryFactory implements Factory<EventRepository> {
    private final NetModule module;

    private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

    /**
     * Another repository is taken as a dependency here; its provider is invoked on each get(), so
     * any cost of building it is paid on that call too.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserEventDataMapper> userEventDataMapperProvider;

    private final Provider<LocalDataStore> localDataStoreProvider;

    public NetModule_ProvideEventRepositoryFactory(NetModule module,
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
        // Evaluation order is cloud store, user repository, mapper, then local store. An exception
        // from any of them aborts the call before the module is reached.
        return provideEventRepository(
                module,
                privateCloudDataStoreProvider.get(),
                userRepositoryProvider.get(),
                userEventDataMapperProvider.get(),
                localDataStoreProvider.get());
    }

    public static NetModule_ProvideEventRepositoryFactory create(
            NetModule module,
            Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserEventDataMapper> userEventDataMapperProvider,
            Provider<LocalDataStore> localDataStoreProvider) {
        return new NetModule_ProvideEventRepositoryFactory(
                module,
                privateCloudDataStoreProvider,
                userRepositoryProvider,
                userEventDataMapperProvider,
                localDataStoreProvider);
    }

    /**
     * Static, so callers holding all four dependencies can build the repository directly; the
     * non-null check applies on that path as well.
     */
    public static EventRepository provideEventRepository(
            NetModule instance,
            PrivateCloudDataStore privateCloudDataStore,
            UserRepository userRepository,
            UserEventDataMapper userEventDataMapper,
            LocalDataStore localDataStore) {
        return Preconditions.checkNotNull(
                instance.provideEventRepository(
                        privateCloudDataStore,
                        userRepository,
                        userEventDataMapper,
                        localDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
