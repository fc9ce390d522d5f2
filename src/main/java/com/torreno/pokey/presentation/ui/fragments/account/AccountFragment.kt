/*
 * Connects the account screen to AccountPresenter: each click calls a single presenter method, and
 * screens open from the AccountView methods in this class. onInject builds the presenter through
 * the dashboard's component, with this fragment as its view contract. The profile loads once the
 * view exists and again after personal data is saved with RESULT_OK. Points and partner privacy
 * settings are refreshed on every resume. openPrivacySettingsActivity passes on the partner list
 * stored by loadPartnersSuccess, and the presenter is told separately when the view and the
 * fragment are destroyed.
 */
package com.torreno.pokey.presentation.ui.fragments.account

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.AccountPresenter
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.extensions.ItemMenuView
import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity
import com.torreno.pokey.presentation.ui.activities.shippingaddress.EditShippingAddressActivity
import com.torreno.pokey.presentation.ui.activities.shippingaddress.NewShippingAddressActivity
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent
import com.torreno.pokey.presentation.ui.fragments.BaseDashboardFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView
import javax.inject.Inject

/**
 * Account tab: the panelist's name and points, and the entries to personal data, address, history,
 * password, privacy, the location programme, help and log out. Location permission work goes
 * through the dashboard, which owns the permission flow.
 */
class AccountFragment : BaseDashboardFragment(), AccountView {

    companion object {
        @JvmStatic
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }

    @Inject
    lateinit var presenter: AccountPresenter

    /**
     * Starts empty, so opening privacy settings before loadPartnersSuccess has run passes an empty
     * list.
     */
    private var partners: List<PartnerPrivacySetting> = emptyList()

    // Saved personal data may change the name shown here, so the profile is reloaded.
    private val personalInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The launcher is registered in a property initializer, which meets the rule that
        // launchers must be registered before the fragment is created. Any other result code, such
        // as the cancel result from leaving without saving, leaves the profile as shown.
        if (it.resultCode == Activity.RESULT_OK) presenter.loadPanelistProfile()
    }

    /**
     * viewContract(this) gives this fragment to the component as the AccountView; build() and
     * inject() then fill presenter, so no click can reach it before this runs.
     */
    override fun onInject(dashboardComponent: DashboardComponent) {
        dashboardComponent
            .getAccountComponentBuilder()
            .viewContract(this)
            .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every row only forwards its click; whether a screen opens, and which one, is decided
        // through the presenter.
        view.findViewById<View>(R.id.layout_panelist_korus).setOnClickListener { presenter.clickShellsAmount() }
        view.findViewById<View>(R.id.item_personal_info).setOnClickListener { presenter.clickPersonalInfo() }
        view.findViewById<View>(R.id.item_shipping_address).setOnClickListener { presenter.clickShippingAddress() }
        view.findViewById<View>(R.id.item_history).setOnClickListener { presenter.clickHistory() }
        view.findViewById<View>(R.id.item_change_password).setOnClickListener { presenter.clickChangePassword() }
        view.findViewById<View>(R.id.item_privacy_settings).setOnClickListener { presenter.clickPrivacySettings() }
        view.findViewById<View>(R.id.item_atlas).setOnClickListener { presenter.clickAtlasSection() }
        view.findViewById<View>(R.id.item_help).setOnClickListener { presenter.clickHelp() }
        view.findViewById<View>(R.id.item_qa_info).setOnClickListener { presenter.clickQaInfo() }
        view.findViewById<View>(R.id.item_log_out).setOnClickListener { presenter.logOut() }

        // The QA row depends only on the build's debuggable flag, so its visibility is set once
        // per view.
        setQaInfo()
        // First profile load for this view; later loads come from the personal-info result.
        presenter.loadPanelistProfile()
    }

    override fun onResume() {
        super.onResume()
        // Points change after a redemption or a survey, and consents in Privacy settings, so both
        // are read again on every return.
        presenter.updateKorusPanelist()
        presenter.getPartnersPrivacySettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Kept apart from onDestroy because the view can be destroyed and recreated while the
        // fragment itself lives on, for example on the back stack.
        presenter.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun loadPartnersSuccess(partners: List<PartnerPrivacySetting>) {
        // Replaces the previous list rather than merging into it.
        this.partners = partners
    }

    override fun showPrivacySettingsSection() {
        requireView().findViewById<View>(R.id.item_privacy_settings).visibility = View.VISIBLE
    }

    override fun hidePrivacySettingsSection() {
        requireView().findViewById<View>(R.id.item_privacy_settings).visibility = View.GONE
    }

    override fun openPrivacySettingsActivity() {
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type.
        startActivity(
            Intent(requireContext(), PrivacySettingsActivity::class.java)
                .putParcelableArrayListExtra(PrivacySettingsActivity.PARTNERS_LIST_PARAM, ArrayList(partners))
        )
    }

    override fun setPanelistInitialLetter(initial: String) {
        requireView().findViewById<TextView>(R.id.text_view_initial_letter).text = initial
    }

    override fun setPanelistPoints(points: String) {
        // Points arrive as text and are formatted by PresentationUtils before display.
        requireView().findViewById<TextView>(R.id.text_view_korus_amount).text = PresentationUtils.formatPoints(points)
    }

    override fun setPanelistName(name: String) {
        requireView().findViewById<TextView>(R.id.text_view_panelist_name).text = name
    }

    /**
     * The QA information entry is offered in debuggable builds only.
     */
    override fun setQaInfo() {
        // Infix and binds tighter than !=, so this reads (flags and FLAG_DEBUGGABLE) != 0; for
        // example, flags 0x2 gives true and flags 0x0 gives false.
        val debuggable = requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        requireView().findViewById<View>(R.id.item_qa_info).visibility = if (debuggable) View.VISIBLE else View.GONE
    }

    override fun openQaInfoActivity() {
        startActivity(Intent(requireContext(), QaInfoActivity::class.java))
    }

    override fun openChangePasswordActivity() {
        startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
    }

    override fun hideAccountBadge() {
        // The badge belongs to the dashboard's navigation item for this tab, so it is cleared
        // through the listener rather than in this layout.
        dashboardListener.hideBadge(R.id.navigation_account)
    }

    override fun showPremiumLabel() {
        requireView().findViewById<TextView>(R.id.text_view_premium_label).visibility = View.VISIBLE
    }

    override fun hidePremiumLabel() {
        requireView().findViewById<TextView>(R.id.text_view_premium_label).visibility = View.GONE
    }

    override fun showAtlasSection(showBadge: Boolean) {
        // Making the row visible and setting its badge together means the badge matches the
        // argument even if the row was hidden before.
        val atlasItem = requireView().findViewById<ItemMenuView>(R.id.item_atlas)
        atlasItem.visibility = View.VISIBLE
        atlasItem.setBadgeVisibility(showBadge)
    }

    override fun hideAtlasSection() {
        requireView().findViewById<ItemMenuView>(R.id.item_atlas).visibility = View.GONE
    }

    override fun showAtlasBadge() {
        requireView().findViewById<ItemMenuView>(R.id.item_atlas).setBadgeVisibility(true)
    }

    override fun hideAtlasBadge() {
        requireView().findViewById<ItemMenuView>(R.id.item_atlas).setBadgeVisibility(false)
    }

    override fun openAtlasConfigurationActivity() {
        startActivity(Intent(requireContext(), AtlasConfigurationActivity::class.java))
    }

    override fun checkLocationPermission() {
        dashboardListener.checkLocationPermission()
    }

    override fun isLocationPermissionsGranted(): Boolean {
        return dashboardListener.isLocationPermissionsGranted()
    }

    override fun openLocationActivationDialog() {
        dashboardListener.openLocationActivationDialog()
    }

    override fun showProminentDisclosure() {
        dashboardListener.showProminentDisclosure()
    }

    override fun dismissAnyProminentDisclosure() {
        dashboardListener.dismissAnyProminentDisclosure()
    }

    override fun openHistoryActivity() {
        // History gets the raw points value from the presenter at the moment of the click, not the
        // formatted text on screen.
        startActivity(
            Intent(requireContext(), HistoryActivity::class.java)
                .putExtra(HistoryActivity.POINTS_PANELIST_PARAM, presenter.getPointsPanelist())
        )
    }

    /**
     * The address look-up answers off the main thread, so the progress it started is cleared
     * and the next screen opened on the UI thread.
     */
    override fun openNewShippingAddressActivity(shippingAddress: ShippingContact, isCorrupted: Boolean) {
        requireActivity().runOnUiThread {
            // Progress is cleared before the next screen starts, so it is not still showing when
            // the user comes back.
            hideProgress()
            startActivity(
                Intent(requireContext(), NewShippingAddressActivity::class.java)
                    .putExtra(ShippingAddressActivity.SHIPPING_CONTACT_PARAM, shippingAddress)
                    .putExtra(NewShippingAddressActivity.IS_REGION_LEVEL_CORRUPTED_PARAM, isCorrupted)
            )
        }
    }

    override fun openEditShippingAddressActivity(shippingAddress: ShippingContact) {
        // Same UI-thread hop as the new-address case, but the edit screen gets no corruption flag.
        requireActivity().runOnUiThread {
            hideProgress()
            startActivity(
                Intent(requireContext(), EditShippingAddressActivity::class.java)
                    .putExtra(ShippingAddressActivity.SHIPPING_CONTACT_PARAM, shippingAddress)
            )
        }
    }

    override fun openLogInActivity() {
        // NEW_TASK together with CLEAR_TASK empties the task, so pressing back on the login screen
        // cannot return to the signed-out dashboard.
        startActivity(
            Intent(requireContext(), LoginActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        requireActivity().finish()
    }

    override fun logOutError() {
        // Every log-out failure shows the same generic error, because no reason is passed in.
        showLorvitecMessage(getString(R.string.ERROR_UNKOWN), R.drawable.ic_error)
    }

    override fun openHelpActivity() {
        startActivity(Intent(requireContext(), HelpActivity::class.java))
    }

    override fun openPersonalInfoActivity() {
        // Started through the launcher rather than startActivity so that its result can trigger a
        // profile reload.
        personalInfoLauncher.launch(Intent(requireContext(), PersonalInfoActivity::class.java))
    }
}
