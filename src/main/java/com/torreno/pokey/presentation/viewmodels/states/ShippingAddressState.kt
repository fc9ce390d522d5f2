package com.torreno.pokey.presentation.viewmodels.states

import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.Schema

/**
 * Sealed, so every subtype is declared here and a `when` over these states can be exhaustive
 * without an else branch; objects carry no data, while data classes compare by their values.
 */
sealed class ShippingAddressState : CommonStates() {
    object Loading: ShippingAddressState()
    object ShowIdentityDocument : ShippingAddressState()
    object HideIdentityDocument : ShippingAddressState()
    /**
     * shippingContact may be null, unlike in LoadShippingContactSuccess, so consumers must handle
     * a success that has no contact.
     */
    data class UpdateSuccess(val shippingContact: ShippingContact?): ShippingAddressState()
    /**
     * Pairs the schema list with the country string it belongs to.
     */
    data class LoadSchemaSuccess(val country: String, val schemaList: List<Schema>): ShippingAddressState()
    data class RefreshSchema(val regionList: List<Region>, val fromLevel: Int) : ShippingAddressState()
    data class LoadShippingContactSuccess(val shippingContact: ShippingContact): ShippingAddressState()
    data class LoadInitialRegionsSuccess(val regionList: List<Region>) : ShippingAddressState()
    /**
     * Wraps a failure as a Throwable, whereas the Error objects below name one specific problem
     * and carry no data.
     */
    data class Error(val throwable: Throwable): ShippingAddressState()
    /**
     * Names the field as a string, while RefreshErrorField identifies its target by an Int.
     */
    data class ErrorField(val fieldName: String): ShippingAddressState()
    data class RefreshErrorField(val textInputLayout: Int): ShippingAddressState()
    object ErrorUnknownField: ShippingAddressState()
    object ErrorMissingName: ShippingAddressState()
    object ErrorMissingSurname: ShippingAddressState()
    object ErrorFormatMainPhone: ShippingAddressState()
    object ErrorFormatAlternativePhone: ShippingAddressState()
    object ErrorFormatStreet: ShippingAddressState()
    /**
     * Brazil has both missing and format states for CPF, Colombia only a missing state.
     */
    object ErrorMissingCPFBrazil : ShippingAddressState()
    object ErrorMissingCedulaColombia : ShippingAddressState()
    object ErrorFormatCPFBrazil : ShippingAddressState()
    object ErrorMissingPhone : ShippingAddressState()
    object ErrorFormatSurname2 : ShippingAddressState()
    object ErrorFormatSurname : ShippingAddressState()
    object ErrorFormatName : ShippingAddressState()
}
