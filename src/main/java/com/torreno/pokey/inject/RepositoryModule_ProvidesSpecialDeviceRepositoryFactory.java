/*
 * Supplies a SpecialDeviceRepository built by RepositoryModule.providesSpecialDeviceRepository
 * from a LocalDataStore taken from its provider. Each get call repeats the fetch and the module
 * call. The static variant accepts an existing LocalDataStore. Both paths throw
 * NullPointerException if the module returns null.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSpecialDeviceRepositoryFactory
        implements Factory<SpecialDeviceRepository> {
    private final RepositoryModule module;

    /**
     * This is the factory's only dependency, and it is dereferenced in get, not at construction.
     */
    private final Provider<LocalDataStore> localDatastoreProvider;

    public RepositoryModule_ProvidesSpecialDeviceRepositoryFactory(RepositoryModule module,
                                                                   Provider<LocalDataStore> localDatastoreProvider) {
        this.module = module;
        this.localDatastoreProvider = localDatastoreProvider;
    }

    @Override
    public SpecialDeviceRepository get() {
        return Preconditions.checkNotNullFromProvides(module.providesSpecialDeviceRepository(localDatastoreProvider.get()));
    }

    public static RepositoryModule_ProvidesSpecialDeviceRepositoryFactory create(
            RepositoryModule module, Provider<LocalDataStore> localDatastoreProvider) {
        return new RepositoryModule_ProvidesSpecialDeviceRepositoryFactory(module, localDatastoreProvider);
    }

    public static SpecialDeviceRepository providesSpecialDeviceRepository(RepositoryModule instance, LocalDataStore localDatastore) {
        return Preconditions.checkNotNullFromProvides(instance.providesSpecialDeviceRepository(localDatastore));
    }
}
