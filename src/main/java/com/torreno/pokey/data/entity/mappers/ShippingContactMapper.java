/*
 * Converts shipping-contact entities into ShippingContact domain objects. map unwraps the response
 * list and converts each entity through mapShippingContact, which is also public so a single
 * entity can be converted. Each contact's region levels are rebuilt with nested region values,
 * with their input-type string turned into an enum. Address and identity document are converted
 * alongside.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.panelist.RegionLevelEntity;
import com.torreno.pokey.data.entity.panelist.RegionValueEntity;
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity;
import com.torreno.pokey.data.requests.redeem.AddressBody;
import com.torreno.pokey.data.requests.redeem.IdentityDocumentBody;
import com.torreno.pokey.data.responses.ShippingContactsResponse;
import com.torreno.pokey.domain.model.RegionLevels;
import com.torreno.pokey.domain.model.RegionValue;
import com.torreno.pokey.domain.model.redeem.Address;
import com.torreno.pokey.domain.model.redeem.ShippingContact;
import com.torreno.pokey.domain.model.shippingcontact.IdentityDocument;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShippingContactMapper implements DataMapper<ShippingContactsResponse, List<ShippingContact>> {


    @Inject
    public ShippingContactMapper() {
    }


    @Override
    public List<ShippingContact> map(ShippingContactsResponse shippingContactsResponse) {
        // A null contact list in the response throws when the list is iterated.
        return mapShippingContactList(shippingContactsResponse.getShippingContactList());
    }


    private List<ShippingContact> mapShippingContactList(List<ShippingContactEntity> shippingContactEntityList) {
        List<ShippingContact> shippingContactList = new ArrayList<>();
        for (ShippingContactEntity shippingContactEntity : shippingContactEntityList) {
            shippingContactList.add(mapShippingContact(shippingContactEntity));
        }
        return shippingContactList;
    }

    /**
     * The eighth constructor argument is always passed as null from this mapper. Region levels and
     * address must be present, because their helpers dereference them without checks.
     */
    public ShippingContact mapShippingContact(ShippingContactEntity shippingContactEntity) {
        return new ShippingContact(shippingContactEntity.getId(), shippingContactEntity.getName(),
                shippingContactEntity.getSurname1(), shippingContactEntity.getSurname2(),
                mapRegionLevels(shippingContactEntity.getRegionLevels()), shippingContactEntity.getPhones(), mapAddress(shippingContactEntity.getAddress()), null,
                mapIdentityDocument(shippingContactEntity.getIdentityDocument()));
    }

    /**
     * Unlike the address, a missing identity document is allowed and simply yields null.
     */
    private IdentityDocument mapIdentityDocument(IdentityDocumentBody identityDocument) {

        if (identityDocument != null)
            return new IdentityDocument(identityDocument.getValue(), identityDocument.getType());
        else
            return null;
    }

    private Address mapAddress(AddressBody address) {
        // Only the street is carried over, and a null address throws here.
        return new Address(address.getStreet());
    }

    private List<RegionLevels> mapRegionLevels(List<RegionLevelEntity> regionLevelEntityList) {
        List<RegionLevels> regionLevels = new ArrayList<>();

        for (RegionLevelEntity regionLevelEntity : regionLevelEntityList) {
            // The level goes through String.valueOf, so a numeric level 2 becomes "2".
            regionLevels.add(new RegionLevels(String.valueOf(regionLevelEntity.getLevel()),
                    regionLevelEntity.getLabel(), mapRegionValue(regionLevelEntity.getRegionValueEntity())));
        }
        return regionLevels;
    }

    private RegionValue mapRegionValue(RegionValueEntity regionValueEntity) {
        // The nested region value is dereferenced directly, so each level entity needs one.
        return new RegionValue(regionValueEntity.getValue(),
                mapValueType(regionValueEntity.getValueType()));
    }

    private RegionValue.INPUT mapValueType(String mValueType) {
        // FREE and any unrecognised value map to FREE. A null value throws because a String switch
        // cannot take null.
        switch (mValueType) {
            case "BOTH":
                return RegionValue.INPUT.BOTH;
            case "LIST":
                return RegionValue.INPUT.LIST;
            case "FREE":
            default:
                return RegionValue.INPUT.FREE;
        }
    }
}
