/*
 * Fetches country schemas for the user's current shop and locale, and wraps each emitted result in
 * a CountrySchema that carries the shop.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.model.shippingcontact.CountrySchema;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetCountrySchemaUseCase {

    private final CountryRepository countryRepository;
    private final UserRepository userRepository;

    @Inject
    public GetCountrySchemaUseCase(CountryRepository countryRepository,
                                   UserRepository userRepository) {
        this.countryRepository = countryRepository;
        this.userRepository = userRepository;
    }

    public Flowable<CountrySchema> get() {
        // The shop is read again inside map on every emission rather than reused from the request,
        // so each CountrySchema gets the shop value current at that moment.
        return countryRepository.getCountrySchema(userRepository.getShopPanelist(), userRepository.getLocalePanelist())
                .map(schemas -> new CountrySchema(userRepository.getShopPanelist(), schemas));
    }
}
