/*
 * Turns survey invitations fetched by id from the private cloud store into domain SurveyInvitation
 * objects. getSurveys adds a map step to the store's Observable, so the list mapper runs once for
 * each response emitted, on whatever thread that stream emits on.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.SurveyInvitationEntity;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.domain.model.survey.SurveyInvitation;
import com.torreno.pokey.domain.repositories.SurveyRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SurveyRepositoryImpl implements SurveyRepository {

    private PrivateCloudDataStore privateCloudDataStore;
    private DataMapper<List<SurveyInvitationEntity>, List<SurveyInvitation>> surveyDataMapper;

    @Inject
    public SurveyRepositoryImpl(PrivateCloudDataStore privateCloudDataStore, DataMapper<List<SurveyInvitationEntity>, List<SurveyInvitation>> surveyDataMapper) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.surveyDataMapper = surveyDataMapper;
    }


    @Override
    public Observable<List<SurveyInvitation>> getSurveys(String id) {
        // Only the response's invitations list reaches the mapper. Errors from the store, or
        // exceptions thrown by the mapper, end the returned Observable with that error.
        return privateCloudDataStore.getSurveysInvitations(id)
                .map(response -> surveyDataMapper.map(response.getInvitations()));
    }
}
