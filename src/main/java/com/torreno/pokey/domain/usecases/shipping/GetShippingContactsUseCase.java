/*
 * Loads the current panelist's shipping contacts and maps them to presentation models, optionally
 * joined with the country schemas for the user's shop and locale. The schema and contact streams
 * are combined pairwise with Flowable.zip before joining.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.presentation.model.redeem.ShippingContact;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetShippingContactsUseCase {

    private ShippingContactRepository shippingContactRepository;
    private UserRepository userRepository;
    private CountryRepository countryRepository;
    private ShippingContactMapper shippingContactMapper;

    @Inject
    public GetShippingContactsUseCase(ShippingContactRepository shippingContactRepository,
                                      UserRepository userRepository,
                                      CountryRepository countryRepository,
                                      ShippingContactMapper shippingContactMapper) {
        this.shippingContactRepository = shippingContactRepository;
        this.userRepository = userRepository;
        this.countryRepository = countryRepository;
        this.shippingContactMapper = shippingContactMapper;
    }

    public Flowable<List<ShippingContact>> get() {
        // The panelist id is read once, when get is called, not on each emission.
        return shippingContactRepository.getShippingContacts(userRepository.getPanelistId())
                .map(domainShippingContacts -> shippingContactMapper.mapToPresentation(domainShippingContacts));
    }

    public Flowable<List<ShippingContact>> getShippingContactWithSchema() {
        // zip pairs the nth schema emission with the nth contact emission, so it emits only as
        // many lists as the shorter source, and an error in either source ends the result.
        return Flowable.zip(
                countryRepository.getCountrySchema(userRepository.getShopPanelist(), userRepository.getLocalePanelist()),
                shippingContactRepository.getShippingContacts(userRepository.getPanelistId()),
                (schemas, shippingContacts) -> {
                    // With no contacts, an empty list is returned and the schemas are ignored, so
                    // joinWithSchema never receives an empty contact list.
                    if (shippingContacts.isEmpty()) {
                        return new ArrayList<>();
                    }

                    return shippingContactMapper.joinWithSchema(schemas, shippingContacts);
                }
        );
    }
}
