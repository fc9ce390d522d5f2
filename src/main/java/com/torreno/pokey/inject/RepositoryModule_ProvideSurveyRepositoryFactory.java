/*
 * Supplies a SurveyRepository to Dagger from RepositoryModule.provideSurveyRepository, whose
 * single input is a PrivateCloudDataStore. The factory is built through create with the module and
 * the data store provider. Each get call pulls a fresh data store from the provider and runs the
 * module method again, since nothing is cached here.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public RepositoryModule_ProvideSurveyRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public SurveyRepository get() {
    return provideSurveyRepository(module, privateCloudDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideSurveyRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new RepositoryModule_ProvideSurveyRepositoryFactory(module, privateCloudDataStoreProvider);
  }

  public static SurveyRepository provideSurveyRepository(RepositoryModule instance,
      PrivateCloudDataStore privateCloudDataStore) {
    // A null from the module turns into a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(privateCloudDataStore));
  }
}
