/*
 * Declares what an account screen can be asked to do, as an interface over BaseView, so callers
 * change the UI only through these methods. Members are show/hide pairs for sections, labels and
 * badges, setters that take already-formatted strings, and open methods that start other screens.
 * No call order is fixed here.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView

interface AccountView: BaseView {

    fun loadPartnersSuccess(partners: List<PartnerPrivacySetting>)
    fun showPrivacySettingsSection()
    fun hidePrivacySettingsSection()
    fun openPrivacySettingsActivity()

    fun setPanelistInitialLetter(initial: String)
    fun setPanelistPoints(points: String)
    fun setPanelistName(name: String)
    fun setQaInfo()
    fun openQaInfoActivity()
    fun openChangePasswordActivity()
    fun hideAccountBadge()
    fun showPremiumLabel()
    fun hidePremiumLabel()
    /**
     * Unlike hideAtlasSection, the show method takes a flag, so the section and its badge state
     * are set in one call. showAtlasBadge and hideAtlasBadge change only the badge.
     */
    fun showAtlasSection(showBadge: Boolean)
    fun hideAtlasSection()
    fun showAtlasBadge()
    fun hideAtlasBadge()
    fun openAtlasConfigurationActivity()
    fun checkLocationPermission()
    /**
     * This is the only member here that returns a value, so a caller can read the permission state
     * directly. checkLocationPermission returns nothing.
     */
    fun isLocationPermissionsGranted(): Boolean
    fun openLocationActivationDialog()
    fun openHistoryActivity()
    fun openNewShippingAddressActivity(shippingAddress: ShippingContact, isCorrupted: Boolean)
    fun openEditShippingAddressActivity(shippingAddress: ShippingContact)
    fun openLogInActivity()
    fun logOutError()
    fun openHelpActivity()
    fun openPersonalInfoActivity()
    fun showProminentDisclosure()
    fun dismissAnyProminentDisclosure()
}
