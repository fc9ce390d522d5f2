/*
 * Declares a panelist's shipping contacts: list them, create one or update one. Each write emits
 * the resulting ShippingContact.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.redeem.ShippingContact
import io.reactivex.Flowable

interface ShippingContactRepository {
    fun getShippingContacts(panelistId: String): Flowable<List<ShippingContact>>
    fun newShippingContact(panelistId: String,shippingContact: ShippingContact): Flowable<ShippingContact>
    fun updateShippingContact(panelistId:String, shippingContact: ShippingContact):Flowable<ShippingContact>
}
