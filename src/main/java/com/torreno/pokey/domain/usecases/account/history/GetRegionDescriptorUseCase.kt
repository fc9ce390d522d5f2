/*
 * Holds a country repository injected through the constructor and offers a get method over an
 * optional shipping contact, typed to return a nullable stream of shipping contacts.
 */
package com.torreno.pokey.domain.usecases.account.history

import com.torreno.pokey.domain.repositories.CountryRepository
import com.torreno.pokey.presentation.model.redeem.ShippingContact

import io.reactivex.Flowable

import javax.inject.Inject

class GetRegionDescriptorUseCase @Inject constructor (private val countryRepository: CountryRepository) {

    fun get(shippingContact: ShippingContact?): Flowable<ShippingContact>? {
        return null
    }
}
