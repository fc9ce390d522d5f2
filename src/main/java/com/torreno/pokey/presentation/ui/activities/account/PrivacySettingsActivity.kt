package com.torreno.pokey.presentation.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.extensions.LorvitecSwitch
import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.PrivacySettingsView
import com.torreno.pokey.presentation.ui.adapters.PrivacyItemAdapter
import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel
import com.torreno.pokey.presentation.viewmodels.states.account.PrivacySettingState

import kotlinx.android.synthetic.main.activity_privacy_settings.*

import javax.inject.Inject

/*
 * class PrivacySettingsActivity
 * Activity in charge of showing the consent list to modify or to get new user consents.
 * An adapter will be in charge to show the list, fill the cells data and to capture if an user click on the consent switches.
 *
 */
class PrivacySettingsActivity : BaseActivity(), PrivacySettingsView {

    companion object {
        const val PARTNERS_LIST_PARAM = "PARTNERS_LIST_PARAM"
    }

    private lateinit var privacyAdapter: PrivacyItemAdapter

    @Inject
    lateinit var viewModel: PrivacySettingsViewModel

    /****************************************************************************************************
     * region LIFECYCLE
     ***************************************************************************************************/

    /**
     * onCreate method
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_settings)
        initView()
    }

    /**
     * Method to manage Dagger2 injections
     * @param appComponent
     */
    override fun onInject(appComponent: AppComponent) {
        appComponent.privacyPrivacySettings.inject(this)
    }

    /**
     * Init method to listen the viewModel states changes
     */
    override fun initView() {
        // Observers are registered before any view model call, so no state emitted during setup is
        // missed.
        viewModel.commonStates.observe(this, Observer { states ->
            updateCommonStates(states)
        })
        viewModel.privacyScreenState.observe(this, Observer { states ->
            updatePrivacyStates(states)
        })

        // The partner list must reach the view model before loadPrivacySettingsSuccess is called
        // below, or the first LoadGeneralListSuccess state has nothing to show. A missing extra
        // passes null.
        viewModel.partnersList = intent.getParcelableArrayListExtra(PARTNERS_LIST_PARAM)

        // The cast assumes the injected view model also implements
        // PrivacyItemAdapter.PrivacyItemListener; if it does not, this throws ClassCastException
        // when the screen opens.
        privacyAdapter = PrivacyItemAdapter(this.viewModel as PrivacyItemAdapter.PrivacyItemListener)
        recycler_view_privacy_partners.adapter = privacyAdapter

        // Runs after the adapter is attached, because the resulting state calls
        // privacyAdapter.setList, which would fail on the uninitialised lateinit field.
        viewModel.loadPrivacySettingsSuccess()
    }

    /**
     * Method to set the list of consents and to set or not the switchs controllers state.
     */
    override fun loadPrivacySettingsSuccess(list: List<PartnerPrivacySetting>?, facebookSetting: PartnerPrivacySetting?) {
        list?.let { privacyAdapter.setList(it) }
        // A null Facebook setting hides the whole header. The general list is updated on its own,
        // and only when it is non-null.
        facebookSetting?.let {
            showHeader()
            setFacebookSetting(it)
        } ?: run { hideHeader() }
    }

    /**
     * Method to set the Facebook Switch
     * @param facebookSetting PartnerPrivacySetting
     */
    override fun setFacebookSetting(facebookSetting: PartnerPrivacySetting) {
        // The switch itself ignores taps. Toggling goes through layout_switch below, so the view
        // model decides whether to change the state or ask for confirmation first.
        switch_facebook.isClickable = false
        //Set the switch state to ON or OFF
        if (facebookSetting.accepted) switch_facebook.setSwitchOn() else switch_facebook.setSwitchOff()
        switch_facebook.setPartnerName(facebookSetting.name)
        switch_facebook.setConsentType(facebookSetting.consentType)
        //Set bottom hint
        text_view_bottom_hint_link.setOnClickListener { viewModel.clickHint(facebookSetting.name, facebookSetting.consentType) }
        text_view_fb_hint.setOnClickListener { viewModel.clickHint(facebookSetting.name, facebookSetting.consentType) }
        text_view_fb_hint.text = this@PrivacySettingsActivity.applicationContext.getString(R.string.MENU_PRIVACY_FB_TEXT).fromHtmlToString()

        layout_switch.setOnClickListener {
            // Passes the requested state, the opposite of the current one. The switch is not
            // flipped here, so its display waits for the view model's answer.
            viewModel.clickOnSwitch(switch_facebook, !switch_facebook.isChecked)
        }
    }

    /**
     * It manages the PrivacySettingsActivity ViewModel Privacy states changes
     * @param it PrivacySettingState
     */
    override fun updatePrivacyStates(it: PrivacySettingState) {
        when (it) {
            is PrivacySettingState.LoadGeneralListSuccess -> loadPrivacySettingsSuccess(it.generalList, it.facebookSetting)
            is PrivacySettingState.ShowConfirmationDialog -> openConfirmationDialog(it.buttonView)
            is PrivacySettingState.OpenConsentDetail -> openConsentDetailActivity(it.list)
            is PrivacySettingState.OpenFacebookMoreInfo -> openInfoPrivacyPolicy()
            is PrivacySettingState.UpdatePrivacySuccess -> showLorvitecMessage(
                            getString(R.string.MENU_PRIVACY_DATAUSE_CONFIRM_OK_AND).fromHtmlToString(),
                            R.drawable.ic_ok
                    )
            is PrivacySettingState.UpdatePrivacyError -> showLorvitecMessage(
                            getString(R.string.MENU_PRIVACY_DATAUSE_CONFIRM_KO_AND).fromHtmlToString(),
                            R.drawable.ic_error
                    )
        }
    }

    /**
     * Method to show the Dialog that asks if the user is sure about the switch changes
     * @param buttonView LorvitecSwitch
     */
    override fun openConfirmationDialog(buttonView: LorvitecSwitch) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogLorvitec)
        val titleDialog = layoutInflater.inflate(R.layout.title_custom_dialog, null).findViewById(R.id.title_dialog) as TextView
        titleDialog.text = getDynamicString(buttonView.consentType + "_revoke_confirm_title")
        builder.setCustomTitle(titleDialog)
        builder.setMessage(getDynamicString(buttonView.consentType + "_revoke_confirm_description"))
        // The dialog cannot be dismissed by tapping outside it, so the user must choose Revoke or
        // Cancel.
        builder.setCancelable(false)
        // Only revoking is confirmed here. It always sends accepted=false with state "OFF" for the
        // switch that raised the dialog.
        builder.setPositiveButton(R.string.MENU_PRIVACY_DATAUSE_CONFIRM_REVOKE) { dialog, which ->
            viewModel.updateGeneralConsent(false, "OFF", buttonView)
        }
        // Cancel only closes the dialog, so the consent keeps its previous value.
        builder.setNegativeButton(R.string.CANCEL_BUTTON, null)
        builder.show()
    }

    /**
     * Method to get the String resource PrivacySettingActivity from a key generated from a consent type
     * @param key
     * @return String
     */
    private fun getDynamicString(key: String): String {

        // The key is built from the consent type plus a suffix and looked up at runtime. A consent
        // type with no matching string resource gives id 0, and getText then throws
        // Resources.NotFoundException.
        val id: Int = resources.getIdentifier(key, "string", packageName)
        // The cast fails if the resource holds styled text, because getText then returns a Spanned
        // rather than a String.
        return resources.getText(id) as String
    }

    /**
     * Method to show the Facebook header
     */
    override fun showHeader() {
        facebook_header_layout.visibility = View.VISIBLE
    }

    /**
     * Method to hide the Facebook header
     */
    override fun hideHeader() {
        facebook_header_layout.visibility = View.GONE
    }

    /**
     * Method to show the general consent list
     */
    override fun showGeneralConsentList() {
        recycler_view_privacy_partners.visibility = View.VISIBLE
    }

    /**
     * Method to hide the general consent list
     */
    override fun hideGeneralConsentList() {
        recycler_view_privacy_partners.visibility = View.GONE
    }

    /**
     * Method to open the InfoAboutPrivacyActivity
     * #INTENTMETHOD
     */
    override fun openInfoPrivacyPolicy() {
        startActivity(Intent(this, InfoAboutPrivacyActivity::class.java))
    }

    /**
     * Method to move into the PrivacyDashboardActivity that contains a detail of the selected item from the list
     * @param list List<PartnerPrivacySetting>?
     * #INTENTMETHOD
     */
    override fun openConsentDetailActivity(list: List<PartnerPrivacySetting>?) {
        // A null list starts no activity.
        list?.let {
            val intent = Intent(this, PrivacyDashboardActivity::class.java)
            // Copied into an ArrayList because putParcelableArrayListExtra needs that type. The
            // receiving activity reads it with the same PARTNERS_LIST_PARAM key.
            intent.putParcelableArrayListExtra(PARTNERS_LIST_PARAM, ArrayList(it))
            startActivity(intent)
        }
    }

    /**
     * It manages menu items
     * @param item
     * @return Boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar Up button behaves like the system Back button.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
