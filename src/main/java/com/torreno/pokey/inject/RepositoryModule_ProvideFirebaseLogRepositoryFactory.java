/*
 * Provides a FirebaseLogRepository by passing the local data store to RepositoryModule. The store
 * is resolved from its provider on each get call, and nothing is kept between calls.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideFirebaseLogRepositoryFactory implements Factory<FirebaseLogRepository> {
  private final RepositoryModule module;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public RepositoryModule_ProvideFirebaseLogRepositoryFactory(RepositoryModule module,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public FirebaseLogRepository get() {
    // Each call reaches the module again, so repeated calls are not guaranteed to return the same
    // object.
    return provideFirebaseLogRepository(module, localDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideFirebaseLogRepositoryFactory create(RepositoryModule module,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new RepositoryModule_ProvideFirebaseLogRepositoryFactory(module, localDataStoreProvider);
  }

  // Static entry for callers that already have a store; it throws a NullPointerException if the
  // module returns null.
  public static FirebaseLogRepository provideFirebaseLogRepository(RepositoryModule instance,
      LocalDataStore localDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseLogRepository(localDataStore));
  }
}
