/*
 * Converts a list of survey invitation entities into domain SurveyInvitation objects, one per
 * entry and in the same order, and picks each subtype from the entity's mobile settings.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.SurveyInvitationEntity;
import com.torreno.pokey.domain.model.survey.SurveyComputer;
import com.torreno.pokey.domain.model.survey.SurveyInvitation;
import com.torreno.pokey.domain.model.survey.SurveyMobileNotOptimized;
import com.torreno.pokey.domain.model.survey.SurveyMobileOptimized;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SurveyDataMapper implements DataMapper<List<SurveyInvitationEntity>, List<SurveyInvitation>> {

    @Inject
    public SurveyDataMapper() {
    }

    @Override
    public List<SurveyInvitation> map(List<SurveyInvitationEntity> surveysEntitiesList) {
        // A fresh list is returned, so an empty input gives an empty list, while a null input
        // throws when the loop starts.
        List<SurveyInvitation> surveysList = new ArrayList<>();

        for (SurveyInvitationEntity surveyEntity : surveysEntitiesList) {
            SurveyInvitation surveyInvitation;
            // With no mobile settings the survey is treated as computer-only. Otherwise the
            // optimized flag chooses the mobile type: settings with optimized true become
            // SurveyMobileOptimized, and settings with optimized false become
            // SurveyMobileNotOptimized.
            if (surveyEntity.getMobileEnable() == null) {
                surveyInvitation = new SurveyComputer(surveyEntity.getName(), surveyEntity.getLinks());
            } else if (surveyEntity.getMobileEnable().getOptimized()) {
                surveyInvitation = new SurveyMobileOptimized(surveyEntity.getName(), surveyEntity.getLinks());
            } else {
                surveyInvitation = new SurveyMobileNotOptimized(surveyEntity.getName(), surveyEntity.getLinks());
            }
            surveysList.add(surveyInvitation);
        }

        return surveysList;
    }
}
