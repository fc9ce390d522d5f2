/*
 * Shows and edits a user's name, first surname and second surname, plus region fields built from a
 * schema. onCreate inflates the layout, and initView subscribes to three view-model LiveData
 * streams before it starts the schema and personal-info loads, so their results arrive through
 * updateState. updateState sends each PersonalInfoState subclass to a helper that fills fields,
 * feeds region_level_view, flags a field error or ends the screen. Saving starts in
 * clickSavePersonalInfo. On UpdateInfoSuccess the activity hands the updated PIIUi back to its
 * caller and finishes.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.extensions.GenericTextWatcher
import com.torreno.pokey.presentation.extensions.RegionLevelView
import com.torreno.pokey.presentation.extensions.SpinnerArrayAdapter
import com.torreno.pokey.presentation.model.panelist.PIIUi
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.Schema
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.PersonalInfoView
import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel
import com.torreno.pokey.presentation.viewmodels.states.LoadingState
import com.torreno.pokey.presentation.viewmodels.states.account.PersonalInfoState
import kotlinx.android.synthetic.main.activity_personal_info.*
import javax.inject.Inject

class PersonalInfoActivity : BaseActivity(), PersonalInfoView {

    /**
     * Filled by onInject through the personal-info component. initView reads it, so injection must
     * be done before onCreate reaches initView, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: PersonalInfoViewModel

    companion object {
        /**
         * Not passed to setResult as the result code. It travels inside the result intent under
         * the "request_code" extra, next to RESULT_OK. PII_PARAM is the extra key for the returned
         * PIIUi.
         */
        const val PERSONAL_INFO_RESULT_CODE = 33
        const val PII_PARAM = "PII-PARAM"
    }

    // -----------------------------------------------------------------------------
    //  Lifecycle
    // -----------------------------------------------------------------------------
    override fun onInject(appComponent: AppComponent) {
        appComponent.personalInfoComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info)
        initView()
    }

    override fun initView() {
        // Each observer is bound to this activity's lifecycle, so state changes reach the views
        // only while the activity is active.
        viewModel.state.observe(this) {
            updateState(it)
        }
        viewModel.loadingState.observe(this) {
            updateLoadingState(it)
        }
        viewModel.commonStates.observe(this) {
            updateCommonStates(it)
        }
        // Neither call returns data here. Their outcomes come back only through the observers
        // above, for example as LoadSchemaSuccess or LoadPiiSuccess.
        viewModel.getSchema()
        viewModel.loadPersonalInfoA()
        setMandatoryLabel()
    }

    /**
     * The two required fields get an asterisk on their hint. The second surname gets a watcher but
     * keeps its hint unchanged. Every watcher gets the view model so that edits reach it.
     */
    override fun setMandatoryLabel() {
        name_layout.hint = getString(R.string.ADDRESS_NAME) + "*"
        // Enabling the error slot up front keeps room for the message, so setting error later
        // doesn't make the form jump.
        name_layout.isErrorEnabled = true
        edit_text_name.addTextChangedListener(
            GenericTextWatcher(
            edit_text_name,
            viewModel
        )
        )

        first_surname_layout.hint = getString(R.string.ADDRESS_FIRST_SURNAME) + "*"
        first_surname_layout.isErrorEnabled = true
        edit_text_first_surname.addTextChangedListener(
            GenericTextWatcher(
            edit_text_first_surname,
            viewModel
        )
        )

        edit_text_second_surname.addTextChangedListener(
            GenericTextWatcher(
            edit_text_second_surname,
            viewModel
        )
        )
    }

    // -----------------------------------------------------------------------------
    //  States
    // -----------------------------------------------------------------------------
    override fun updateState(it: PersonalInfoState) {
        // Subclasses not listed fall into the empty else branch and are ignored.
        // LoadInitialRegionsAndPiiSuccess fills only the three name fields here. The three format
        // errors share the ERROR_FORMAT_NAME text. Zip-code and region errors only show a message,
        // with no field marked or focused.
        when (it) {
            is PersonalInfoState.LoadPiiSuccess -> setPersonalInfo(it.pii)
            is PersonalInfoState.UpdateInfoSuccess -> updatePiiSuccess(it.pii)
            is PersonalInfoState.LoadSchemaSuccess -> loadSchemaSuccess(it.schemaList)
            is PersonalInfoState.LoadInitialRegionsSuccess -> loadInitialRegionsSuccess(it.regionList)
            is PersonalInfoState.LoadRegionValuesSuccess -> loadRegionValuesSuccess(it.regionLevelList)
            is PersonalInfoState.RefreshSchema -> refreshRegionLevelsList(
                it.fromLevel,
                it.regionList
            )
            is PersonalInfoState.LoadInitialRegionsAndPiiSuccess -> setPersonalInfo(it.pii)

            is PersonalInfoState.RefreshErrorField -> refreshErrorField(it.textInputLayout)
            is PersonalInfoState.RegionLevelIsCorruptedError -> showMessage("Region level corrupto.")
            is PersonalInfoState.ErrorMissingName -> showFieldMessageError(
                getString(R.string.ERROR_EMPTY_NAME),
                name_layout,
                edit_text_name
            )
            is PersonalInfoState.ErrorMissingSurname -> showFieldMessageError(
                getString(R.string.ERROR_EMPTY_SURNAME),
                first_surname_layout,
                edit_text_first_surname
            )
            is PersonalInfoState.ErrorFormatName -> showFieldMessageError(
                getString(R.string.ERROR_FORMAT_NAME),
                name_layout,
                edit_text_name
            )
            is PersonalInfoState.ErrorFormatSurname -> showFieldMessageError(
                getString(R.string.ERROR_FORMAT_NAME),
                first_surname_layout,
                edit_text_first_surname
            )
            is PersonalInfoState.ErrorFormatSurname2 -> showFieldMessageError(
                getString(R.string.ERROR_FORMAT_NAME),
                second_surname_layout,
                edit_text_second_surname
            )
            is PersonalInfoState.ErrorUnknownField -> showLorvitecMessage(
                getString(R.string.ERROR_REGIONLEVEL_0),
                R.drawable.ic_error
            )
            is PersonalInfoState.ErrorMissingCP -> showLorvitecMessage(
                getString(R.string.ERROR_EMPTY_ZIPCODE),
                R.drawable.ic_error
            )
            is PersonalInfoState.ErrorFormatCP -> showLorvitecMessage(
                getString(
                    R.string.ERROR_FORMAT_ZIPCODE
                ), R.drawable.ic_error
            )
            is PersonalInfoState.ErrorField -> showLorvitecMessage(
                getString(
                    R.string.ERROR_REGIONLEVEL_ANDROID,
                    it.label
                ), R.drawable.ic_error
            )
            is PersonalInfoState.Error -> showLorvitecMessage(
                getString(R.string.ERROR_UNKOWN),
                R.drawable.ic_error
            )
            else -> {}
        }
    }

    /**
     * Used as a statement, so LoadingState values other than these two do nothing.
     */
    private fun updateLoadingState(it: LoadingState) {
        when (it) {
            is LoadingState.ShowLoadingButton -> showProgressButton()
            is LoadingState.HideLoadingButton -> hideProgressButton()
        }
    }

    private fun loadInitialRegionsSuccess(regionList: List<Region>) {
        region_level_view.setInitialRegionList(regionList)
    }

    /**
     * The message appears twice, as a popup and as the layout's error text. The error text stays
     * until a RefreshErrorField state clears it through refreshErrorField.
     */
    private fun showFieldMessageError(
        message: String,
        textInputLayout: TextInputLayout,
        textInputEditText: TextInputEditText
    ) {
        showLorvitecMessage(message, R.drawable.ic_error)
        textInputLayout.error = message
        focusOnView(textInputLayout, textInputEditText)
    }

    private fun focusOnView(textInputLayout: TextInputLayout, textInputEditText: TextInputEditText) {
        textInputEditText.requestFocus()
        // Posting delays the scroll until the queued focus and layout work has run, so the
        // position read from textInputLayout.top is current.
        scroll_view_personal_info.post {
            scroll_view_personal_info.smoothScrollTo(0, textInputLayout.top)
        }
    }

    /**
     * finish() is called directly, not through onBackPressed, so the bottom-exit animation set
     * there is not applied on this path.
     */
    override fun updatePiiSuccess(pii: PIIUi) {
        showLorvitecMessage(getString(R.string.PROFILE_SAVED_PERSONAL_DATA_TEXT), R.drawable.ic_ok)
        val intent = Intent()
        intent.putExtra(PII_PARAM, pii)
        intent.putExtra("request_code", PERSONAL_INFO_RESULT_CODE)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun setName(name: String) {
        edit_text_name.setText(name)
    }

    override fun setSurname(surname: String) {
        edit_text_first_surname.setText(surname)
    }

    override fun setSecondSurname(secondSurname: String) {
        edit_text_second_surname.setText(secondSurname)
    }

    /**
     * Full-screen loading hides the whole form. The save-button swap in showProgressButton leaves
     * the form visible instead.
     */
    override fun showProgress() {
        super.showProgress()
        progress.visibility = View.VISIBLE
        scroll_view_personal_info.visibility = View.GONE
    }

    override fun hideProgress() {
        super.hideProgress()
        progress.visibility = View.GONE
        scroll_view_personal_info.visibility = View.VISIBLE
    }


    private fun refreshRegionLevelsList(fromLevel: Int, regionList: List<Region>) {
        region_level_view.refreshListValues(fromLevel, regionList)
    }

    private fun loadSchemaSuccess(schemaList: List<Schema>) {
        // The view model is cast to both listener interfaces. If it did not implement one of them,
        // this would throw ClassCastException.
        region_level_view.setSchema(
            schemaList,
            viewModel as SpinnerArrayAdapter.SpinnerListener,
            viewModel as GenericTextWatcher.ShippingAddressFormListener
        )
    }

    override fun setPersonalInfo(pii: PIIUi) {
        setName(pii.name)
        setSurname(pii.surname1)
        setSecondSurname(pii.surname2)
    }

    /**
     * The list is nullable and is passed on unchanged, so null handling belongs to
     * region_level_view.setSchemaValue.
     */
    private fun loadRegionValuesSuccess(regionLevelList: List<RegionLevel>?) {
        region_level_view.setSchemaValue(regionLevelList)
    }

    /**
     * The unused View parameter matches the signature Android needs for an onClick handler
     * declared in layout XML.
     */
    fun clickSavePersonalInfo(view: View) {
        viewModel.clickSavePersonalInfo()
    }

    /**
     * Gets a layout resource id, not a view, and clears the error text of the matching field. Ids
     * other than these three are ignored.
     */
    private fun refreshErrorField(layoutId: Int) {
        when (layoutId) {
            R.id.name_layout -> name_layout.error = null
            R.id.first_surname_layout -> first_surname_layout.error = null
            R.id.second_surname_layout -> second_surname_layout.error = null
        }
    }

    override fun hideProgressButton() {
        button_save_progress.visibility = View.GONE
        button_save_personal_data.visibility = View.VISIBLE
    }

    override fun showProgressButton() {
        button_save_progress.visibility = View.VISIBLE
        button_save_personal_data.visibility = View.GONE
    }

    // -----------------------------------------------------------------------------
    //  Options item
    // -----------------------------------------------------------------------------
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it uses the same exit animation as
        // the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // -----------------------------------------------------------------------------
    //  Back
    // -----------------------------------------------------------------------------
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super, which starts finishing the activity, so the static-enter and
        // bottom-exit animations replace the default transition.
        overridePendingTransition(R.anim.enter_activity_static, R.anim.exit_activity_bottom)
    }
}
