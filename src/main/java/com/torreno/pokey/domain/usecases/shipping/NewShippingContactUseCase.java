/*
 * Creates a shipping contact for the current panelist by passing the contact, with the panelist id
 * read from the user repository, to the shipping contact repository. The repository's stream is
 * returned unchanged.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.model.redeem.ShippingContact;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class NewShippingContactUseCase {

    private final ShippingContactRepository shippingContactRepository;
    private final UserRepository userRepository;

    @Inject
    public NewShippingContactUseCase(ShippingContactRepository shippingContactRepository,
                                     UserRepository userRepository) {
        this.shippingContactRepository = shippingContactRepository;
        this.userRepository = userRepository;
    }

    public Flowable<ShippingContact> newShippingContact(ShippingContact shippingContact) {
        // The panelist id is taken at call time, before anything subscribes.
        return shippingContactRepository.newShippingContact(userRepository.getPanelistId(), shippingContact);
    }
}
