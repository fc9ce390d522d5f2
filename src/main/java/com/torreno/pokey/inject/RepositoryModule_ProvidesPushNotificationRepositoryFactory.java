/*
 * Supplies a PushNotificationRepository by taking a NotificationLocalDataSource from its provider
 * and passing it to RepositoryModule.providesPushNotificationRepository, and rejects a null
 * result. Each get call fetches the data source and runs the module method again. The static
 * providesPushNotificationRepository does the same with a data source the caller already holds.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.NotificationLocalDataSource;
import com.torreno.pokey.domain.repositories.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPushNotificationRepositoryFactory
        implements Factory<PushNotificationRepository> {
    private final RepositoryModule module;

    private final Provider<NotificationLocalDataSource> localDatastoreProvider;

    public RepositoryModule_ProvidesPushNotificationRepositoryFactory(RepositoryModule module,
                                                                      Provider<NotificationLocalDataSource> localDatastoreProvider) {
        this.module = module;
        this.localDatastoreProvider = localDatastoreProvider;
    }

    @Override
    public PushNotificationRepository get() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so code
        // using this factory never receives a null repository.
        return Preconditions.checkNotNullFromProvides(module.providesPushNotificationRepository(localDatastoreProvider.get()));
    }

    public static RepositoryModule_ProvidesPushNotificationRepositoryFactory create(
            RepositoryModule module,
            Provider<NotificationLocalDataSource> localDatastoreProvider) {
        return new RepositoryModule_ProvidesPushNotificationRepositoryFactory(module, localDatastoreProvider);
    }

    public static PushNotificationRepository providesPushNotificationRepository(RepositoryModule instance,
                                                                                NotificationLocalDataSource localDatastore) {
        return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationRepository(localDatastore));
    }
}
