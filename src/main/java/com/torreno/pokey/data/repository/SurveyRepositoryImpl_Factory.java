/*
 * Supplies SurveyRepositoryImpl instances to a Dagger graph. Two providers are fixed at
 * construction: one for the private cloud store and one for the list mapper from
 * SurveyInvitationEntity to SurveyInvitation. Calling get() resolves both and hands them to
 * newInstance, which calls the repository's @Inject constructor.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.SurveyInvitationEntity;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.domain.model.survey.SurveyInvitation;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  /**
   * The full generic type is part of the binding key. The graph must bind a DataMapper with
   * exactly these List type arguments, or this provider cannot be satisfied.
   */
  private final Provider<DataMapper<List<SurveyInvitationEntity>, List<SurveyInvitation>>> surveyDataMapperProvider;

  public SurveyRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<DataMapper<List<SurveyInvitationEntity>, List<SurveyInvitation>>> surveyDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.surveyDataMapperProvider = surveyDataMapperProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    // Each call resolves the providers again and builds a new repository.
    return newInstance(privateCloudDataStoreProvider.get(), surveyDataMapperProvider.get());
  }

  public static SurveyRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<DataMapper<List<SurveyInvitationEntity>, List<SurveyInvitation>>> surveyDataMapperProvider) {
    return new SurveyRepositoryImpl_Factory(privateCloudDataStoreProvider, surveyDataMapperProvider);
  }

  public static SurveyRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      DataMapper<List<SurveyInvitationEntity>, List<SurveyInvitation>> surveyDataMapper) {
    return new SurveyRepositoryImpl(privateCloudDataStore, surveyDataMapper);
  }
}
