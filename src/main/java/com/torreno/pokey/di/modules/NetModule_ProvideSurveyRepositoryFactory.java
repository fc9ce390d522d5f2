/*
 * Supplies a SurveyRepository by resolving a PrivateCloudDataStore and a SurveyDataMapper and
 * passing them to NetModule.provideSurveyRepository. get() resolves both providers on every call
 * and forwards to the static method, which calls the module and rejects a null result. create()
 * only passes its arguments to the constructor.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.SurveyDataMapper;
import com.torreno.pokey.domain.repositories.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final NetModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<SurveyDataMapper> surveyDataMapperProvider;

  public NetModule_ProvideSurveyRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<SurveyDataMapper> surveyDataMapperProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.surveyDataMapperProvider = surveyDataMapperProvider;
  }

  @Override
  public SurveyRepository get() {
    // Java evaluates the arguments left to right, so the store provider runs before the mapper
    // provider.
    return provideSurveyRepository(
        module, privateCloudDataStoreProvider.get(), surveyDataMapperProvider.get());
  }

  public static NetModule_ProvideSurveyRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<SurveyDataMapper> surveyDataMapperProvider) {
    return new NetModule_ProvideSurveyRepositoryFactory(module, privateCloudDataStoreProvider, surveyDataMapperProvider);
  }

  public static SurveyRepository provideSurveyRepository(NetModule instance, PrivateCloudDataStore privateCloudDataStore, SurveyDataMapper surveyDataMapper) {
    // Throws NullPointerException with this message instead of returning null to the injection
    // site.
    return Preconditions.checkNotNull(instance.provideSurveyRepository(privateCloudDataStore, surveyDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
