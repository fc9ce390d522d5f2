/*
 * Closed set of states for a redeem screen, covering loading, success, form-field validation
 * errors and shipping-layout choices. Because the class is sealed, a `when` over it can be
 * exhaustive without an else branch, so adding a subclass forces every exhaustive `when` to handle
 * it.
 */
package com.torreno.pokey.presentation.viewmodels.states

import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.model.redeem.ShippingContact

sealed class RedeemState {
    data class Error(val throwable: Throwable) : RedeemState()

    data class RedeemSuccess(val panelist: PanelistUi) : RedeemState()

    /**
     * Names the field as a string, unlike the specific ErrorMissing and ErrorFormat objects below.
     */
    data class ErrorField(val fieldName: String) : RedeemState()

    /**
     * The contact is nullable, so a success can still carry no contact; EmptyShippingContacts is a
     * separate state.
     */
    data class GetShippingContactsSuccess(val shippingContact: ShippingContact?) : RedeemState()

    object Loading : RedeemState()

    object SomeFieldEmpty : RedeemState()

    object LoadingShippingContacts : RedeemState()

    object EmptyShippingContacts : RedeemState()

    object RegionLevelIsCorruptedError : RedeemState()

    object ErrorUnknownField : RedeemState()

    object ErrorMissingName : RedeemState()

    object ErrorMissingSurname : RedeemState()

    object ErrorFormatMainPhone : RedeemState()

    object ErrorFormatAlternativePhone : RedeemState()

    object ErrorFormatStreet : RedeemState()

    object ErrorMissingPhone : RedeemState()

    object ErrorFormatSurname2 : RedeemState()

    object ErrorFormatSurname : RedeemState()

    object ErrorFormatName : RedeemState()

    object ErrorFormatCPFBrazil : RedeemState()

    object ErrorMissingCPFBrazil : RedeemState()

    object ErrorMissingCedulaColombia : RedeemState()

    object SetShippingLayout : RedeemState()

    object SetVirtualShippingLayout : RedeemState()

    object MaxPendingRedeems : RedeemState()

    data class RedeemIsPending(val panelist: PanelistUi) : RedeemState()

    object NotEnoughKorus : RedeemState()
}
