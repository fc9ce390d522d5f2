/*
 * Reads, updates and creates shipping contacts for a panelist through the private cloud data
 * store. Two mappers split the work: shippingContactBodyDataMapper turns a domain ShippingContact
 * into the entity sent as the request body. shippingContactMapper turns responses back into domain
 * contacts, either as a whole list or as a single contact.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.data.entity.mappers.ShippingContactMapper;
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity;
import com.torreno.pokey.domain.model.redeem.ShippingContact;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;

import io.reactivex.Flowable;

import java.util.List;

public class ShippingContactRepositoryImpl implements ShippingContactRepository {

    private PrivateCloudDataStore privateCloudDataStore;
    private ShippingContactMapper shippingContactMapper;
    /**
     * Maps in the outbound direction only, from a domain contact to the request entity.
     */
    private DataMapper<ShippingContact, ShippingContactEntity> shippingContactBodyDataMapper;

    public ShippingContactRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                         ShippingContactMapper shippingContactMapper,
                                         DataMapper<ShippingContact, ShippingContactEntity> shippingContactBodyDataMapper) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.shippingContactMapper = shippingContactMapper;
        this.shippingContactBodyDataMapper = shippingContactBodyDataMapper;
    }

    @Override
    public Flowable<List<ShippingContact>> getShippingContacts(String panelistId) {
        // The whole response is handed to the mapper, which yields the list of domain contacts.
        return privateCloudDataStore.getShippingContacts(panelistId).map(response -> shippingContactMapper.map(response));
    }

    @Override
    public Flowable<ShippingContact> updateShippingContact(String panelistId, ShippingContact shippingContact) {
        // The contact is mapped to its entity before the update call, and the entity the data
        // store emits is mapped back with mapShippingContact.
        return privateCloudDataStore.updateShippingContacts(panelistId,
                shippingContactBodyDataMapper.map(shippingContact)).map(shippingContactsEntity -> shippingContactMapper.mapShippingContact(shippingContactsEntity));
    }

    @Override
    public Flowable<ShippingContact> newShippingContact(String panelistId, ShippingContact shippingContact) {
        // Same mapping path as updateShippingContact, but using the data store's create call.
        return privateCloudDataStore.newShippingContact(panelistId, shippingContactBodyDataMapper.map(shippingContact)).map(shippingContactsEntity -> shippingContactMapper.mapShippingContact(shippingContactsEntity));
    }

}
