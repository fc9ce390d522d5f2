/*
 * Prefills the shared shipping address form from the view model's existing shipping contact, and
 * saves edits with an update call instead of a create call. Text fields are filled in initView,
 * while the contact's region levels are applied only after the base class has handled the loaded
 * schema.
 */
package com.torreno.pokey.presentation.ui.activities.shippingaddress

import com.google.android.material.textfield.TextInputEditText
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.RegionLevelView
import com.torreno.pokey.presentation.model.shippingcontact.Schema

class EditShippingAddressActivity : ShippingAddressActivity() {

    override fun initView() {
        super.initView()
        // With no stored contact, the fields keep whatever the base initView left in them.
        viewModel.shippingContact?.run {
            setName(name)
            setFirstSurname(surname1)
            setSecondSurname(surname2)
            // getOrNull avoids an index error on short phone lists, so a contact with one phone
            // fills only the main field and the alternative field is set to empty.
            setFirstPhone(phones.getOrNull(0))
            setSecondPhone(phones.getOrNull(1))
            // Empty street or document values are skipped, leaving those fields as they were.
            address?.takeIf { it.street.isNotEmpty() }?.run { setAddress(street) }
            identityDocument?.takeIf { it.value.isNotEmpty() }?.run { setIdentityDocument(value) }
        }
    }

    override fun loadSchemaSuccess(
        country: String,
        schemaList: List<Schema>
    ) {
        super.loadSchemaSuccess(country, schemaList)
        // This runs after super, so the base class has handled the schema before the region levels
        // are set; a null contact passes null.
        findViewById<RegionLevelView>(R.id.region_level_view).setSchemaValue(
            viewModel.shippingContact?.regionLevels
        )
    }

    override fun clickSaveShippingAddress() {
        viewModel.updateShippingContact()
    }

    private fun setName(name: String?) {
        findViewById<TextInputEditText>(R.id.edit_text_name).setText(name)
    }

    private fun setFirstSurname(surname: String?) {
        findViewById<TextInputEditText>(R.id.edit_text_first_surname).setText(surname)
    }

    private fun setSecondSurname(surname: String?) {
        findViewById<TextInputEditText>(R.id.edit_text_second_surname).setText(surname)
    }

    private fun setFirstPhone(phone: String?) {
        findViewById<TextInputEditText>(R.id.edit_text_main_phone).setText(phone.orEmpty())
    }

    private fun setSecondPhone(phone: String?) {
        findViewById<TextInputEditText>(R.id.edit_text_alternative_phone).setText(phone.orEmpty())
    }

    private fun setAddress(address: String?) {
        findViewById<TextInputEditText>(R.id.edit_text_address).setText(address)
    }

    private fun setIdentityDocument(identityDocument: String?) {
        findViewById<TextInputEditText>(R.id.edit_text_identity_document).setText(
            identityDocument
        )
    }
}
