/*
 * Supplies a LorvitecLogRepository to Dagger by passing the PublicCloudDataStore from its provider
 * into RepositoryModule.provideLorvitecLogRepository. The graph builds it through create with the
 * module and the provider. Nothing is cached here, so each get call fetches a data store and calls
 * the module method again.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideLorvitecLogRepositoryFactory implements Factory<LorvitecLogRepository> {
  private final RepositoryModule module;

  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  public RepositoryModule_ProvideLorvitecLogRepositoryFactory(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider) {
    this.module = module;
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
  }

  @Override
  public LorvitecLogRepository get() {
    return provideLorvitecLogRepository(module, publicCloudDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideLorvitecLogRepositoryFactory create(RepositoryModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider) {
    return new RepositoryModule_ProvideLorvitecLogRepositoryFactory(module, publicCloudDataStoreProvider);
  }

  public static LorvitecLogRepository provideLorvitecLogRepository(RepositoryModule instance,
      PublicCloudDataStore publicCloudDataStore) {
    // Throws a NullPointerException if the module method returns null, so a null repository never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLorvitecLogRepository(publicCloudDataStore));
  }
}
