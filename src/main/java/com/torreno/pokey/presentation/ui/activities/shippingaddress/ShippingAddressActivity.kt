/*
 * An abstract activity that shows a shipping-address form, sends field edits to an injected
 * ShippingAddressViewModel and draws each state the view model emits. onCreate starts observing
 * the view model, asks it for the address schema and hands over any ShippingContact passed in the
 * intent, and onResume then wires the text fields and the save button. updateState turns each
 * state into one of these: a progress toggle, a region-level list update, showing or hiding the
 * identity-document field, a message, or an inline field error that also focuses and scrolls to
 * that input. A successful update returns the contact to the caller with RESULT_OK, while each
 * subclass decides what saving does through clickSaveShippingAddress.
 */
package com.torreno.pokey.presentation.ui.activities.shippingaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.extensions.GenericTextWatcher
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.Schema
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.ShippingAddressView
import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel
import com.torreno.pokey.presentation.viewmodels.states.ShippingAddressState
import kotlinx.android.synthetic.main.activity_shipping_address.*
import javax.inject.Inject

abstract class ShippingAddressActivity : BaseActivity(), ShippingAddressView {

    /**
     * Filled through onInject from the app component; onCreate uses it straight away, and a
     * lateinit property read before injection throws.
     */
    @Inject
    lateinit var viewModel: ShippingAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shipping_address)
        // Both observers are registered before getSchema, so the states that the schema request
        // produces are drawn by updateState.
        viewModel.state.observe(this) { updateState(it) }
        viewModel.commonStates.observe(this) { updateCommonStates(it) }
        viewModel.getSchema()
        // extras is null when the activity was started with none, and then the view model's
        // contact is left untouched.
        intent.extras?.let {
            if (intent.hasExtra(SHIPPING_CONTACT_PARAM)) {
                // The contact is read back with the same key that closeActivitySuccess uses for
                // the result.
                viewModel.shippingContact = it.getParcelable(SHIPPING_CONTACT_PARAM)
            }
        }
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.sippingAddressComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

    override fun initView() {
        // Each watcher gets both its edit text and the view model, so every keystroke in that
        // field reaches the view model.
        edit_text_name.addTextChangedListener(GenericTextWatcher(edit_text_name, viewModel))
        // A trailing "*" is added only to required fields: name, first surname, main phone and
        // address. Second surname, alternative phone and identity document keep the hints from the
        // layout.
        name_layout.hint = StringBuffer(getString(R.string.ADDRESS_NAME) + "*")
        // Turning error support on here lets the later layout.error assignments in
        // showFieldMessageError and refreshErrorField take effect on this field.
        name_layout.isErrorEnabled = true

        edit_text_first_surname.addTextChangedListener(GenericTextWatcher(edit_text_first_surname, viewModel))
        first_surname_layout.hint = StringBuffer(getString(R.string.ADDRESS_FIRST_SURNAME) + "*")
        first_surname_layout.isErrorEnabled = true

        edit_text_second_surname.addTextChangedListener(GenericTextWatcher(edit_text_second_surname, viewModel))
        second_surname_layout.isErrorEnabled = true

        main_phone_layout.hint = StringBuffer(getString(R.string.ADDRESS_PHONE) + "*")
        main_phone_layout.isErrorEnabled = true
        edit_text_main_phone.addTextChangedListener(GenericTextWatcher(edit_text_main_phone, viewModel))

        edit_text_alternative_phone.addTextChangedListener(GenericTextWatcher(edit_text_alternative_phone, viewModel))
        alternative_phone_layout.isErrorEnabled = true

        edit_text_address.addTextChangedListener(GenericTextWatcher(edit_text_address, viewModel))
        address_layout.isErrorEnabled = true
        address_layout.hint = StringBuffer(getString(R.string.ADDRESS_ADDRESS) + "*")

        edit_text_identity_document.addTextChangedListener(GenericTextWatcher(edit_text_identity_document, viewModel))
        identity_document_layout.isErrorEnabled = true

        button_save_shipping_address.setOnClickListener { clickSaveShippingAddress() }
    }

    override fun updateState(shippingAddressState: ShippingAddressState) {
        // Every state other than Loading hides progress first, so errors and successes both bring
        // back the save button before they are handled.
        if (shippingAddressState != ShippingAddressState.Loading) hideProgress()
        when (shippingAddressState) {
            is ShippingAddressState.Loading -> showProgress()
            is ShippingAddressState.UpdateSuccess -> {
                closeActivitySuccess(shippingAddressState.shippingContact)
            }
            is ShippingAddressState.LoadSchemaSuccess -> {
                loadSchemaSuccess(shippingAddressState.country, shippingAddressState.schemaList)
            }
            is ShippingAddressState.RefreshSchema -> refreshRegionLevelsList(shippingAddressState.fromLevel, shippingAddressState.regionList)
            is ShippingAddressState.Error -> {
                // A throwable without a localized message shows an empty message rather than null.
                showMessage(shippingAddressState.throwable.localizedMessage ?: "")
            }
            is ShippingAddressState.ErrorField -> {
                // The field name from the state is put into the string resource's format argument.
                val message = getString(R.string.ERROR_REGIONLEVEL_ANDROID, shippingAddressState.fieldName)
                showLorvitecMessage(message, R.drawable.ic_error)
            }
            is ShippingAddressState.ErrorUnknownField -> {
                val message = getString(R.string.ERROR_REGIONLEVEL_0)
                showLorvitecMessage(message, R.drawable.ic_error)
            }
            is ShippingAddressState.ErrorMissingName -> showFieldMessageError(getString(R.string.ERROR_EMPTY_NAME),
                findViewById(R.id.name_layout),
                findViewById(R.id.edit_text_name)
            )
            is ShippingAddressState.ErrorFormatName -> showFieldMessageError(getString(R.string.ERROR_FORMAT_NAME),
                    findViewById(R.id.name_layout),
                    findViewById(R.id.edit_text_name)
            )
            is ShippingAddressState.ErrorMissingSurname -> showFieldMessageError(getString(R.string.ERROR_EMPTY_SURNAME),
                    findViewById(R.id.first_surname_layout),
                    findViewById(R.id.edit_text_first_surname)
            )
            is ShippingAddressState.ErrorFormatSurname -> showFieldMessageError(getString(R.string.ERROR_FORMAT_NAME),
                    findViewById(R.id.first_surname_layout),
                    findViewById(R.id.edit_text_first_surname)
            )
            is ShippingAddressState.ErrorFormatSurname2 -> showFieldMessageError(getString(R.string.ERROR_FORMAT_NAME),
                    findViewById(R.id.second_surname_layout),
                    findViewById(R.id.edit_text_second_surname)
            )
            is ShippingAddressState.ErrorMissingPhone -> showFieldMessageError(getString(R.string.ERROR_EMPTY_PHONE),
                    findViewById(R.id.main_phone_layout),
                    findViewById(R.id.edit_text_main_phone)
            )
            is ShippingAddressState.ErrorFormatMainPhone -> showFieldMessageError(getString(R.string.ERROR_PHONE),
                    findViewById(R.id.main_phone_layout),
                    findViewById(R.id.edit_text_main_phone)
            )
            is ShippingAddressState.ErrorFormatAlternativePhone -> showFieldMessageError(getString(R.string.ERROR_ALTERNATIVE_PHONE),
                    findViewById(R.id.alternative_phone_layout),
                    findViewById(R.id.edit_text_alternative_phone)
            )
            is ShippingAddressState.ErrorFormatStreet -> showFieldMessageError(getString(R.string.ERROR_NO_ADDRESS),
                    findViewById(R.id.address_layout),
                    findViewById(R.id.edit_text_address)
            )
            is ShippingAddressState.ErrorMissingCPFBrazil -> showFieldMessageError(getString(R.string.ERROR_EMPTY_CPF),
                    findViewById(R.id.identity_document_layout),
                    findViewById(R.id.edit_text_identity_document)
            )
            is ShippingAddressState.ErrorFormatCPFBrazil -> showFieldMessageError(getString(R.string.ERROR_FORMAT_CPF),
                    findViewById(R.id.identity_document_layout),
                    findViewById(R.id.edit_text_identity_document)
            )
            is ShippingAddressState.ErrorMissingCedulaColombia -> showFieldMessageError(getString(R.string.ERROR_EMPTY_CEDULA),
                    findViewById(R.id.identity_document_layout),
                    findViewById(R.id.edit_text_identity_document)
            )
            is ShippingAddressState.RefreshErrorField -> this.refreshErrorField(shippingAddressState.textInputLayout)
            is ShippingAddressState.ShowIdentityDocument -> showIdentityDocumentField()
            is ShippingAddressState.HideIdentityDocument -> hideIdentityDocumentField()
            else -> {}
        }
    }

    /**
     * hide input_layout error
     *
     * */
    private fun refreshErrorField(textInputLayout: Int) {
        // Clears the inline error that showFieldMessageError set on the layout with this id. Ids
        // that match none of these branches do nothing.
        when (textInputLayout) {
            R.id.name_layout -> name_layout.error = null
            R.id.first_surname_layout -> first_surname_layout.error = null
            R.id.second_surname_layout -> second_surname_layout.error = null
            R.id.main_phone_layout -> main_phone_layout.error = null
            R.id.alternative_phone_layout -> alternative_phone_layout.error = null
            R.id.address_layout -> address_layout.error = null
            R.id.identity_document_layout -> identity_document_layout.error = null
        }
    }

    /**
     * Shows the message twice, once through showLorvitecMessage and once inline under the field,
     * and then moves the user to that field.
     */
    private fun showFieldMessageError(
        message: String,
        textInputLayout: TextInputLayout,
        textInputEditText: TextInputEditText) {
        showLorvitecMessage(message, R.drawable.ic_error)
        textInputLayout.error = message
        focusOnView(textInputLayout, textInputEditText)
    }

    private fun focusOnView(textInputLayout: TextInputLayout,
                            textInputEditText: TextInputEditText) {
        textInputEditText.requestFocus()
        // The scroll is posted so it runs after the focus change and any pending layout. It
        // scrolls to the layout's top offset, which is measured within its parent.
        shipping_contact_scroll.post {
            shipping_contact_scroll.smoothScrollTo(0, textInputLayout.top)
        }
    }

    /**
     * Open so subclasses can extend it. The view model check runs before the region view replaces
     * its lists from fromLevel down with regionList.
     */
    protected open fun refreshRegionLevelsList(fromLevel: Int, regionList: List<Region>) {
        viewModel.checkIsLasPalmasOrTenerife()
        region_level_view.refreshListValues(fromLevel, regionList)
    }

    protected open fun loadSchemaSuccess(country: String, schemaList: List<Schema>) {
        // The country goes to the view model before the schema is bound to the region view. The
        // view model is passed for both of setSchema's listener parameters.
        viewModel.setIdentityDocument(country)
        region_level_view.setSchema(schemaList, viewModel, viewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home (up) button acts as back and reports the event as consumed; every
        // other item goes to the superclass.
        var returnValue: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                returnValue = true
            }
            else -> returnValue = super.onOptionsItemSelected(item)
        }
        return returnValue
    }

    override fun showProgress() {
        super.showProgress()
        // While loading, the spinner replaces the save button, so the user cannot start another
        // save until a non-Loading state arrives.
        progress.visibility = View.VISIBLE
        button_save_shipping_address.visibility = View.GONE
    }

    override fun hideProgress() {
        super.hideProgress()
        // This is the reverse of showProgress: the spinner is hidden and the save button comes
        // back.
        progress.visibility = View.GONE
        button_save_shipping_address.visibility = View.VISIBLE
    }

    private fun showIdentityDocumentField() {
        identity_document_layout.visibility = View.VISIBLE
    }

    private fun hideIdentityDocumentField() {
        // GONE, unlike INVISIBLE, also frees the field's space in the form.
        identity_document_layout.visibility = View.GONE
    }

    private fun closeActivitySuccess(shippingContact: ShippingContact?) {
        val message = getString(R.string.PROFILE_ALERT_SAVED_DIRECTION_TEXT)
        showLorvitecMessage(message, R.drawable.ic_ok)
        val intent = Intent()
        // The result carries the saved contact under the same key the caller used for input. It
        // also copies "request_code" from the launching intent, defaulting to 0, so a launch with
        // request_code 7 returns 7.
        intent.putExtra(SHIPPING_CONTACT_PARAM, shippingContact)
        intent.putExtra("request_code", getIntent().getIntExtra("request_code", 0))
        // setResult has to come before finish for the caller to receive RESULT_OK and this intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * Called from the save button wired in initView; each subclass supplies the actual save
     * action.
     */
    abstract fun clickSaveShippingAddress()

    companion object {
        // Shared key for the incoming contact extra and the contact returned in the result intent.
        const val SHIPPING_CONTACT_PARAM = "shipping-contact-param"
    }
}
