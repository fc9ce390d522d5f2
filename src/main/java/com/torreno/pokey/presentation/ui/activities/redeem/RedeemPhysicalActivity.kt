/*
 * Screen for redeeming a physical incentive. It adds a shipping address step on top of the shared
 * RedeemActivity flow. Shipping contacts are loaded through the view model, and each RedeemState
 * is turned into fragment and button changes in updateState. The add and edit address screens are
 * opened through a single result launcher. Their result replaces viewModel.shippingContact, shows
 * the new contact and enables redeeming. Redeeming is allowed only once a contact has been shown,
 * either from loading or from an edit.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.ui.activities.shippingaddress.EditShippingAddressActivity
import com.torreno.pokey.presentation.ui.activities.shippingaddress.NewShippingAddressActivity
import com.torreno.pokey.presentation.ui.fragments.redeem.RedeemShippingPhysicalFragment
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel
import com.torreno.pokey.presentation.viewmodels.states.RedeemState
import javax.inject.Inject

class RedeemPhysicalActivity : RedeemActivity(), RedeemShippingPhysicalFragment.RedeemShippingPhysicalListener {

    @Inject
    override lateinit var viewModel: RedeemViewModel

    /**
     * One launcher serves both address screens. It tells them apart by the "request_code" extra in
     * the returned data, not the one sent, so the launched screen has to put it back in its
     * result.
     */
    private val myResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // This is null when the result has no data and 0 when the extra is missing, and neither
        // value passes the check below.
        val requestCode = it.data?.getIntExtra("request_code", 0)
        if ((requestCode == EDIT_SHIPPING_CONTACT_CODE || requestCode == ADD_SHIPPING_CONTACT_CODE) &&
            it.resultCode == Activity.RESULT_OK && it.data!!.hasExtra("shipping-contact-param")
        ) {
            // The returned contact becomes the one later sent back to the edit or add screens and
            // used by the redeem call.
            viewModel.shippingContact =
                it.data!!.getParcelableExtra<ShippingContact>("shipping-contact-param")!!
            (viewModel.redeemShippingFragment as RedeemShippingPhysicalFragment).showShippingContact(
                viewModel.shippingContact
            )
            // A contact now exists, so redeeming becomes possible even if loading had reported no
            // contacts.
            enableRedeemButton()
        }
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.redeemComponent.inject(this)
    }

    override fun setShippingLayout() {
        setPhysicalShippingLayout()
    }

    //region BUTTONS

    fun clickButtonRedeem(view: View) {
        viewModel.redeemPhysicalIncentive()
    }

    //endregion

    //region SHIPPING CONTACTS

    override fun updateState(redeemState: RedeemState) {
        // The shared states are handled by the base class first, then the shipping fragment gets
        // its changes here.
        super.updateState(redeemState)
        // When no shipping fragment is set yet, every state change below is skipped.
        viewModel.redeemShippingFragment?.apply {
            val physicalShippingContactsFragment = this as RedeemShippingPhysicalFragment
            // Each loaded result hides the spinner. Only a success enables the button, and a
            // generic Error changes nothing else.
            when (redeemState) {
                is RedeemState.LoadingShippingContacts -> physicalShippingContactsFragment.showLoadingShippingContacts()
                is RedeemState.GetShippingContactsSuccess -> {
                    physicalShippingContactsFragment.hideLoadingShippingContacts()
                    physicalShippingContactsFragment.showShippingContact(redeemState.shippingContact)
                    physicalShippingContactsFragment.setRedeemEditTextOptions()
                    enableRedeemButton()
                }
                is RedeemState.EmptyShippingContacts -> {
                    physicalShippingContactsFragment.hideLoadingShippingContacts()
                    physicalShippingContactsFragment.showEmptyShippingContacts()
                    physicalShippingContactsFragment.setRedeemEditTextOptions()
                    disableRedeemButton()
                }
                is RedeemState.RegionLevelIsCorruptedError -> {
                    physicalShippingContactsFragment.hideLoadingShippingContacts()
                    physicalShippingContactsFragment.showEmptyShippingContacts()
                    disableRedeemButton()
                }
                is RedeemState.Error -> {
                    physicalShippingContactsFragment.hideLoadingShippingContacts()
                }
                else -> {}
            }
        }
    }

    /**
     * ADD OR EDIT PHYSICAL SHIPPING CONTACTS
     */

    override fun getShippingContacts() {
        viewModel.getShippingContacts()
    }

    fun clickButtonEditAddress(view: View) {
        val goToEditShippingAddressScreen = Intent(this, EditShippingAddressActivity::class.java)
        // The current contact is sent so the edit screen can fill in its fields.
        goToEditShippingAddressScreen.putExtra("shipping-contact-param", viewModel.shippingContact)
        goToEditShippingAddressScreen.putExtra("request_code", EDIT_SHIPPING_CONTACT_CODE)
        myResultLauncher.launch(goToEditShippingAddressScreen)
    }

    fun clickButtonAddAddress(view: View) {
        val goToNewShippingAddressScreen = Intent(this, NewShippingAddressActivity::class.java)
        // The add screen gets the corrupted-region flag, along with the current contact, which may
        // be the one loaded earlier.
        goToNewShippingAddressScreen.putExtra("IS_REGION_LEVEL_CORRUPTED_PARAM", viewModel.isRegionLevelCorrupted)
        goToNewShippingAddressScreen.putExtra("shipping-contact-param", viewModel.shippingContact)
        goToNewShippingAddressScreen.putExtra("request_code", ADD_SHIPPING_CONTACT_CODE)
        myResultLauncher.launch(goToNewShippingAddressScreen)
    }

    //endregion
}
