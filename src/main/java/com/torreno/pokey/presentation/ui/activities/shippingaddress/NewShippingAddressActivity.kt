package com.torreno.pokey.presentation.ui.activities.shippingaddress

import android.os.Bundle
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.RegionLevelView
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.Schema
import com.torreno.pokey.presentation.viewmodels.states.ShippingAddressState

/**
 * New form: starts from initial regions and saves through a create.
 */
class NewShippingAddressActivity : ShippingAddressActivity() {

    companion object {
        const val SHIPPING_CONTACT_ID_PARAM = "SHIPPING_CONTACT_ID_PARAM"
        const val IS_REGION_LEVEL_CORRUPTED_PARAM = "IS_REGION_LEVEL_CORRUPTED_PARAM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the caller does not pass the flag.
        viewModel.isRegionLevelsCorrupted = intent.getBooleanExtra(IS_REGION_LEVEL_CORRUPTED_PARAM, false)
    }

    override fun loadSchemaSuccess(country: String, schemaList: List<Schema>) {
        super.loadSchemaSuccess(country, schemaList)
        // Initial regions are requested only after the schema has loaded, so the region view can
        // receive them, and after the contact they are stored on is built from that schema.
        viewModel.initShippingContact(schemaList)
        viewModel.getInitialRegions()
    }


    override fun updateState(shippingAddressState: ShippingAddressState) {
        // The base class handles the state first; only the initial regions add a new-contact step.
        super.updateState(shippingAddressState)
        when (shippingAddressState) {
            is ShippingAddressState.LoadInitialRegionsSuccess -> loadInitialRegionsSuccess(
                shippingAddressState.regionList
            )
            else -> {}
        }
    }

    private fun loadInitialRegionsSuccess(
        regionList: List<Region>
    ) {
        findViewById<RegionLevelView>(R.id.region_level_view).setInitialRegionList(regionList)
    }

    override fun clickSaveShippingAddress() {
        viewModel.clickSaveShippingContact()
    }
}
