/*
 * Creates an InstallationIdRepository by fetching a local installation-id data source and a
 * PrivateCloudDataStore from their providers and passing both to
 * RepositoryModule.providesInstallationIdRepository. Construction only stores references. Each get
 * call fetches both dependencies again and runs the module method anew. The static
 * providesInstallationIdRepository takes already-built arguments instead. On either path, a null
 * result from the module throws NullPointerException.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.InstallationIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesInstallationIdRepositoryFactory implements Factory<InstallationIdRepository> {
    private final RepositoryModule module;

    private final Provider<InstallationIdLocalDataSource> localDatastoreProvider;

    private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

    public RepositoryModule_ProvidesInstallationIdRepositoryFactory(RepositoryModule module,
                                                                    Provider<InstallationIdLocalDataSource> localDatastoreProvider,
                                                                    Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
        this.module = module;
        this.localDatastoreProvider = localDatastoreProvider;
        this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    }

    @Override
    public InstallationIdRepository get() {
        // Arguments are evaluated left to right, so the local source is obtained before the cloud
        // store, in the module method's parameter order.
        return Preconditions.checkNotNullFromProvides(module.providesInstallationIdRepository(localDatastoreProvider.get(), privateCloudDataStoreProvider.get()));
    }

    public static RepositoryModule_ProvidesInstallationIdRepositoryFactory create(RepositoryModule module,
                                                                                  Provider<InstallationIdLocalDataSource> localDatastoreProvider,
                                                                                  Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
        // Same as calling the constructor; nothing is validated or cached here.
        return new RepositoryModule_ProvidesInstallationIdRepositoryFactory(module, localDatastoreProvider, privateCloudDataStoreProvider);
    }

    public static InstallationIdRepository providesInstallationIdRepository(
            RepositoryModule instance, InstallationIdLocalDataSource localDatastore,
            PrivateCloudDataStore privateCloudDataStore) {
        return Preconditions.checkNotNullFromProvides(instance.providesInstallationIdRepository(localDatastore, privateCloudDataStore));
    }
}
