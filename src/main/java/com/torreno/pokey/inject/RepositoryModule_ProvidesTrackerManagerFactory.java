/*
 * Supplies a TrackerManager by passing a UserRepository and a RemoteConfigRepository, each fetched
 * from its provider, to RepositoryModule.providesTrackerManager. If the user-repository provider
 * is RepositoryModule_ProvideUserRepositoryFactory, each get here also runs provideUserRepository
 * along with its six providers. The static providesTrackerManager takes both repositories
 * directly.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesTrackerManagerFactory implements Factory<TrackerManager> {
    private final RepositoryModule module;

    private final Provider<UserRepository> repositoryProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public RepositoryModule_ProvidesTrackerManagerFactory(RepositoryModule module,
                                                          Provider<UserRepository> repositoryProvider,
                                                          Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public TrackerManager get() {
        // The user repository is fetched before the remote config repository. A null
        // TrackerManager from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.providesTrackerManager(repositoryProvider.get(), remoteConfigRepositoryProvider.get()));
    }

    public static RepositoryModule_ProvidesTrackerManagerFactory create(RepositoryModule module,
                                                                        Provider<UserRepository> repositoryProvider,
                                                                        Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new RepositoryModule_ProvidesTrackerManagerFactory(module, repositoryProvider, remoteConfigRepositoryProvider);
    }

    public static TrackerManager providesTrackerManager(
            RepositoryModule instance, UserRepository repository,
            RemoteConfigRepository remoteConfigRepository) {
        // Variant for callers that already hold both repositories; it consults no provider but
        // keeps the same null check.
        return Preconditions.checkNotNullFromProvides(instance.providesTrackerManager(repository, remoteConfigRepository));
    }
}
