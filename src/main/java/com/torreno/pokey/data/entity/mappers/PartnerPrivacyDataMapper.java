/*
 * Converts privacy settings between response and domain shapes. The override flattens three
 * partner lists into one list, giving each entry a partner label and a numeric id. The overload
 * turns one domain setting into a one-element entity list.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.privacy.PartnerPrivacyEntity;
import com.torreno.pokey.data.responses.PrivacySettingsResponse;
import com.torreno.pokey.domain.mappers.Mapper;
import com.torreno.pokey.domain.model.privacy.PartnerPrivacySetting;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PartnerPrivacyDataMapper extends Mapper<PrivacySettingsResponse, List<PartnerPrivacySetting>> {

    @Inject
    public PartnerPrivacyDataMapper() {

    }

    @Override
    public List<PartnerPrivacySetting> map(PrivacySettingsResponse privacySettingsResponses) {
        List<PartnerPrivacySetting> partnerPrivacySettingList = new ArrayList<>();

        // Each partner list is optional, and a null list is skipped, so a response with no lists
        // gives an empty result. Output order is facebook entries, then kantar, then torreno.
        if (privacySettingsResponses.getFacebook() != null) {
            for (PartnerPrivacyEntity privacyEntity :
                    privacySettingsResponses.getFacebook()) {
                partnerPrivacySettingList.add(new PartnerPrivacySetting(1, "facebook", privacyEntity.getName(), privacyEntity.getAccepted()));
            }
        }

        if (privacySettingsResponses.getKantar() != null) {
            for (PartnerPrivacyEntity privacyEntity :
                    privacySettingsResponses.getKantar()) {
                partnerPrivacySettingList.add(new PartnerPrivacySetting(20, "kantar", privacyEntity.getName(), privacyEntity.getAccepted()));
            }
        }

        if (privacySettingsResponses.getTorreno() != null) {
            for (PartnerPrivacyEntity privacyEntity :
                    privacySettingsResponses.getTorreno()) {
                // The torreno entry named "adExposure" gets id 2 and every other torreno entry
                // gets 10. A null name throws here.
                partnerPrivacySettingList.add(new PartnerPrivacySetting(privacyEntity.getName().equals("adExposure") ? 2 : 10, "torreno", privacyEntity.getName(), privacyEntity.getAccepted()));
            }
        }

        return partnerPrivacySettingList;
    }

    /**
     * Builds the entity from the setting's consent type and accepted flag only; the partner label
     * and numeric id are left out.
     */
    public List<PartnerPrivacyEntity> map(PartnerPrivacySetting partnerPrivacySetting) {
        List<PartnerPrivacyEntity> partnerPrivacyEntityList = new ArrayList<>();
        partnerPrivacyEntityList.add(new PartnerPrivacyEntity(partnerPrivacySetting.getConsentType(), partnerPrivacySetting.getAccepted()));
        return partnerPrivacyEntityList;
    }
}
