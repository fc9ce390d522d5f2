/*
 * Runs IncentiveDetailMapper over detail responses that Gson parses from one JSON template. The
 * responses differ only in their class and type string and an optional extra-info block, and each
 * case checks which detail subtype, or null, comes back.
 */
package com.torreno.pokey.data.entity.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torreno.pokey.data.responses.IncentiveDetailResponse;
import com.torreno.pokey.domain.model.incentive.detail.DonationObjective;
import com.torreno.pokey.domain.model.incentive.detail.DonationUnit;
import com.torreno.pokey.domain.model.incentive.detail.DrawDetail;
import com.torreno.pokey.domain.model.incentive.detail.GiftDetail;

import org.junit.Test;

/** The incentive detail response becomes the detail type that its class and extra info name. */
public class IncentiveDetailMapperTest {

    private final IncentiveDetailMapper mapper = new IncentiveDetailMapper();

    @Test
    public void classStringAndExtraInfoChooseTheDetailType() {
        assertTrue(mapper.map(detail("GIFT", "")) instanceof GiftDetail);

        // The draw date is read from the draw-detail block that every template response carries.
        DrawDetail draw = (DrawDetail) mapper.map(detail("DRAW", ""));
        assertEquals("2030-01-31", draw.getDrawDate());

        // A donation whose extra info holds objective-info maps to DonationObjective, which
        // carries the percentage raised.
        DonationObjective objective = (DonationObjective) mapper.map(detail("DONATION",
                ",\"extra-info\":{\"remote-provider\":\"Food bank\",\"remote-provider-reachable\":true,\"super-title\":\"Winter\","
                        + "\"objective-info\":{\"percentage-raised\":40,\"numerical-goal\":1000,\"total-people\":12}}"));
        assertEquals(40, objective.getPercentageRaised());

        // With units-info in place of objective-info, the donation maps to DonationUnit.
        DonationUnit unit = (DonationUnit) mapper.map(detail("DONATION",
                ",\"extra-info\":{\"remote-provider\":\"Trees\",\"remote-provider-reachable\":true,\"super-title\":\"Plant\","
                        + "\"units-info\":{\"total-units\":300,\"icon-url\":\"https://img.panel.example/tree.png\"}}"));
        assertEquals(300, unit.getTotalUnits());

        // A donation with no extra info and a class the mapper does not handle both give null.
        assertNull(mapper.map(detail("DONATION", "")));
        assertNull(mapper.map(detail("EXPERIENCE", "")));
    }

    /**
     * Builds the response from JSON with hyphenated keys. The extra text is pasted after the tabs
     * array inside the object, so a non-empty value must start with a comma.
     */
    private static IncentiveDetailResponse detail(String classString, String extra) {
        return new Gson().fromJson("{\"id\":\"i-1\",\"name\":\"Reward\",\"brief-description\":\"b\",\"full-description\":\"f\","
                + "\"points\":100,\"class\":\"" + classString + "\",\"subclass\":\"LOCAL\",\"type\":\"" + classString + "\","
                + "\"status\":\"ACTIVE\",\"has-stock\":true,\"premium\":false,\"redeem-limit-of-one-reached\":false,"
                + "\"restrictions\":{\"max-units-redeem\":5,\"only-once-redeem\":false},\"more-info\":\"\","
                + "\"draw-detail\":{\"draw-date\":\"2030-01-31\",\"draw-rules\":\"r\"},"
                + "\"redeem-options\":{\"redeem-selector\":[],\"redeem-cellphone-number\":[]},"
                + "\"links\":[{\"href\":\"https://panel.example/i-1\",\"rel\":\"self\"}],\"tabs\":[]" + extra + "}",
                IncentiveDetailResponse.class);
    }
}
