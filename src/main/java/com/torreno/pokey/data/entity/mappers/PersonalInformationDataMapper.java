/*
 * Builds the personal information request body from a domain PII record. It copies the name, both
 * surnames and the email, and turns each region level and its region value into body objects in
 * list order.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.requests.account.PersonalInformationBody;
import com.torreno.pokey.data.requests.account.RegionLevelBody;
import com.torreno.pokey.data.requests.account.RegionValueBody;
import com.torreno.pokey.domain.model.RegionLevels;
import com.torreno.pokey.domain.model.RegionValue;
import com.torreno.pokey.domain.model.panelist.PII;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalInformationDataMapper implements DataMapper<PII, PersonalInformationBody> {

    @Inject
    public PersonalInformationDataMapper() {

    }


    @Override
    public PersonalInformationBody map(PII pii) {
        return new PersonalInformationBody(pii.getName(),
                pii.getSurname1(),
                pii.getSurname2(),
                pii.getEmail(),
                mapRegionLevels(pii.getRegionLevels()));
    }

    private List<RegionLevelBody> mapRegionLevels(List<RegionLevels> regionLevels) {
        List<RegionLevelBody> bodyList = new ArrayList<>();
        for (RegionLevels level :
                regionLevels) {
            // A null region levels list throws at the loop. A level whose region value is null
            // throws inside mapRegionValue when its value type is read.
            bodyList.add(new RegionLevelBody(Integer.valueOf(level.getLevel()), mapRegionValue(level.getRegionValue())));
        }
        return bodyList;
    }

    private RegionValueBody mapRegionValue(RegionValue regionValue) {
        return new RegionValueBody(mapValueType(regionValue.getValueType()), regionValue.getValue());
    }

    /**
     * Turns the input type into its wire name. A null type becomes an empty string, BOTH gives
     * "BOTH", LIST gives "LIST", and FREE or any other constant falls through to "FREE".
     */
    private String mapValueType(RegionValue.INPUT valueType) {
        if (valueType == null)
            return "";
        switch (valueType) {
            case LIST:
                return "LIST";
            case BOTH:
                return "BOTH";
            case FREE:
            default:
                return "FREE";
        }
    }
}
