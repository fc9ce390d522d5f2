/*
 * Builds ShippingContact and redeem option models by hand, maps them with RedeemBodyMapper and
 * ShippingContactBodyMapper, and checks the resulting request entities field by field. Each test
 * runs once with every optional part filled and once with those parts empty or null.
 */
package com.torreno.pokey.data.entity.mappers.jsonmapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torreno.pokey.data.entity.duplicates.RegionLevelEntityDuplicate;
import com.torreno.pokey.data.entity.duplicates.ShippingContactEntityDuplicate;
import com.torreno.pokey.data.entity.panelist.RegionLevelEntity;
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity;
import com.torreno.pokey.data.requests.redeem.RedeemBody;
import com.torreno.pokey.domain.model.RegionLevels;
import com.torreno.pokey.domain.model.RegionValue;
import com.torreno.pokey.domain.model.redeem.Address;
import com.torreno.pokey.domain.model.redeem.Redeem;
import com.torreno.pokey.domain.model.redeem.RedeemCellphoneNumberValue;
import com.torreno.pokey.domain.model.redeem.RedeemOptionValues;
import com.torreno.pokey.domain.model.redeem.RedeemSelectorValue;
import com.torreno.pokey.domain.model.redeem.ShippingContact;
import com.torreno.pokey.domain.model.shippingcontact.IdentityDocument;

import org.junit.Test;

import java.util.Collections;

/** The request bodies built from what the user typed: line breaks stripped, empty documents left out. */
public class BodyMappersTest {

    @Test
    public void redeemBodyStripsTypedLineBreaksAndSendsLevelsAsNumbers() {
        // Surname, street and document value each end in a CRLF pair, which the assertions below
        // expect to be gone.
        ShippingContact contact = new ShippingContact("c-1", "Ana", "Ruiz\r\n", "Gil",
                Collections.singletonList(new RegionLevels("2", "City", new RegionValue("Madrid", RegionValue.INPUT.BOTH))),
                Collections.singletonList("600111222"), new Address("Main St 1\r\n"), "ACME",
                new IdentityDocument("X123\r\n", "NIF"));
        // One selector value ends in a line break, and one phone value has a break in the middle.
        RedeemOptionValues options = new RedeemOptionValues(
                Collections.singletonList(new RedeemSelectorValue("size", "L\r\n")),
                Collections.singletonList(new RedeemCellphoneNumberValue("phone", "600\r\n111")));

        RedeemBody body = new RedeemBodyMapper().map(new Redeem(null, "i-1", 2, contact, options, null, null));

        ShippingContactEntityDuplicate sent = body.getShippingContact();
        assertEquals("Ruiz", sent.getSurname1());
        assertEquals("Main St 1", sent.getAddress().getStreet());
        assertEquals("X123", sent.getIdentityDocument().getValue());
        RegionLevelEntityDuplicate level = sent.getRegionLevels().get(0);
        // The level string "2" is sent as the number 2, and the BOTH input as its name.
        assertEquals(2, level.getLevel());
        assertEquals("BOTH", level.getRegionValue().getValueType());
        // The break inside "600\r\n111" is removed as well, not only a trailing one.
        assertEquals("600111", body.getRedeemOptionsValues().getRedeemCellphoneNumber().get(0).getValue());
        // Selector values pass through as typed, break included.
        assertEquals("L\r\n", body.getRedeemOptionsValues().getRedeemSelector().get(0).getValue());

        // These are the empty cases: a document with an empty value is left out, and null region
        // levels become an empty list.
        contact.setIdentityDocument(new IdentityDocument("", "NIF"));
        contact.setRegionLevels(null);
        ShippingContactEntityDuplicate bare = new RedeemBodyMapper().map(new Redeem(null, "i-1", 1, contact, options, null, null))
                .getShippingContact();
        assertNull(bare.getIdentityDocument());
        assertTrue(bare.getRegionLevels().isEmpty());
    }

    @Test
    public void shippingContactBodyFollowsTheSameRulesWithoutCompany() {
        ShippingContact contact = new ShippingContact(null, "Ana", "Ruiz\r\n", "Gil",
                Collections.singletonList(new RegionLevels("1", "Province", new RegionValue("M", RegionValue.INPUT.LIST))),
                Collections.emptyList(), null, "ACME", new IdentityDocument("", "NIF"));

        ShippingContactEntity body = new ShippingContactBodyMapper().map(contact);

        assertEquals("Ruiz", body.getSurname1());
        // A null address stays null, and the empty document value again leaves the document out.
        assertNull(body.getAddress());
        assertNull(body.getIdentityDocument());
        RegionLevelEntity level = body.getRegionLevels().get(0);
        // The level "1" becomes the number 1, and the LIST input becomes its name.
        assertEquals(1, level.getLevel());
        assertEquals("LIST", level.getRegionValueEntity().getValueType());

        // Filling both parts shows the same stripping, and the document type is copied unchanged.
        contact.setAddress(new Address("Side St 2\r\n"));
        contact.setIdentityDocument(new IdentityDocument("Y9\r\n", "NIE"));
        body = new ShippingContactBodyMapper().map(contact);
        assertEquals("Side St 2", body.getAddress().getStreet());
        assertEquals("Y9", body.getIdentityDocument().getValue());
        assertEquals("NIE", body.getIdentityDocument().getType());
    }
}
