/*
 * Updates a shipping contact for the current panelist: the contact and the panelist id from the
 * user repository go to the shipping contact repository, whose stream is returned unchanged.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.model.redeem.ShippingContact;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UpdateShippingContactUseCase {

    private final ShippingContactRepository shippingContactRepository;
    private final UserRepository userRepository;

    @Inject
    public UpdateShippingContactUseCase(ShippingContactRepository shippingContactRepository,
                                        UserRepository userRepository) {
        this.shippingContactRepository = shippingContactRepository;
        this.userRepository = userRepository;
    }

    public Flowable<ShippingContact> update(ShippingContact shippingContact) {
        // The panelist id is read when update is called, not when the result is subscribed to.
        return shippingContactRepository.updateShippingContact(userRepository.getPanelistId(), shippingContact);
    }
}
