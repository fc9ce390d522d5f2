/*
 * Runs the premium dashboard screen as the passive view of a presenter. The presenter and the
 * adapters are set up in onInject, and the lifecycle methods start the presenter's work. After
 * that, the presenter pushes state back through the show, set and open callbacks. Clicks are
 * forwarded to the presenter, which answers by calling an open method that starts an activity.
 * Four mode layouts (tour, normal, deleted and killed) are switched so that one shows at a time.
 * Every callback looks views up through requireView, so it may only run while the view exists.
 */
package com.torreno.pokey.presentation.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torreno.pokey.R
import com.torreno.pokey.domain.model.premium.DeclaredDevice
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.domain.presenters.PremiumPresenter
import com.torreno.pokey.presentation.extensions.LorvitecSwitch
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi
import com.torreno.pokey.presentation.ui.activities.premium.DeclaredDeviceHelpActivity
import com.torreno.pokey.presentation.ui.activities.premium.SpecialDevicesConfigActivity
import com.torreno.pokey.presentation.ui.adapters.DeclaredDevicesAdapter
import com.torreno.pokey.presentation.ui.adapters.OtherDevicesAdapter
import com.torreno.pokey.presentation.ui.adapters.PremiumPagerSlideAdapter
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Implements PremiumFragmentView, so the presenter reaches this screen only through that
 * interface's methods. Apart from the adapters, the fragment keeps no screen state and looks each
 * view up by id on every call.
 */
class PremiumFragment : BaseDashboardFragment(), PremiumFragmentView {

    companion object {
        /**
         * Builds the fragment with no arguments bundle; everything it shows comes from the
         * presenter after injection.
         */
        @JvmStatic fun newInstance(): PremiumFragment {
            return PremiumFragment();
        }
    }

    /**
     * Registered in onResume and removed in onPause, so it is only attached while the fragment is
     * resumed.
     */
    private val mMessageReceiverEndParticipation = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * The presenter and the three adapters below are lateinit and are assigned in onInject. That
     * must have run before onViewCreated or any view callback, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: PremiumPresenter
    lateinit var declaredDevicesAdapter: DeclaredDevicesAdapter
    lateinit var mPagerAdapter: PremiumPagerSlideAdapter
    lateinit var otherDevicesAdapter: OtherDevicesAdapter

    override fun onInject(dashboardComponent: DashboardComponent) {
        dashboardComponent
            .getPremiumComponentBuilder()
                .viewContract(this)
                .build().inject(this)
        // The adapter receives this fragment, so it holds a reference to the view contract for as
        // long as the adapter lives.
        declaredDevicesAdapter = DeclaredDevicesAdapter(this)
        // The pager adapter takes childFragmentManager, so its pages are nested in this fragment.
        // The second argument is passed through unchanged.
        mPagerAdapter = PremiumPagerSlideAdapter(childFragmentManager, 1)
        otherDevicesAdapter = OtherDevicesAdapter()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_premium_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The policy request is issued before the pager gets its adapter. setIncentivizationPolicy
        // writes into the same mPagerAdapter instance built in onInject, so the policy reaches
        // that adapter whether it arrives before or after this assignment.
        presenter.initIncentivizationPolicy()
        requireView().findViewById<ViewPager>(R.id.view_pager_premium_tour).adapter = mPagerAdapter

        // Each of these buttons only forwards to the matching click method, which hands the
        // decision to the presenter.
        requireView().findViewById<ImageButton>(R.id.button_close_special_devices_alert).setOnClickListener {
            clickCloseSpecialDeviceBottomView()
        }
        requireView().findViewById<TextView>(R.id.button_special_device_more_info).setOnClickListener {
            clickMoreInfoSpecialDevice()
        }
        requireView().findViewById<TextView>(R.id.button_config_special_devices).setOnClickListener {
            clickConfigSpecialDevice()
        }
        // The status bar color is set only here and in showTour; the other screen switches keep
        // whatever color was last applied. Leaving the tour therefore keeps black_100 until the
        // view is created again.
        dashboardListener.setColorStatusBar(R.color.colorAccent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter's setup is repeated each time
        // the fragment returns to the foreground.
        presenter.initPremiumView()
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mMessageReceiverEndParticipation, IntentFilter(""))
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume; without it, the next onResume would register the
        // same receiver a second time.
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mMessageReceiverEndParticipation)
    }


    override fun showOtherDevicesTitle() {
        requireView().findViewById<TextView>(R.id.other_devices_title).visibility = View.VISIBLE
    }

    override fun showOtherDevices(otherDevices: List<Device>) {
        // Visibility, layout manager, adapter and scroll settings are applied again on every call.
        // Repeated calls leave the same setup in place, and only the list content changes.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_other_devices).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recycler_view_other_devices).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_other_devices).adapter = otherDevicesAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_other_devices).setHasFixedSize(true);
        // Nested scrolling is turned off so this list does not take part in nested scroll
        // dispatch, which leaves scrolling to its enclosing container.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.recycler_view_other_devices), false)
        // The list is replaced first, and only then is the adapter told that all data changed,
        // which rebinds every row.
        otherDevicesAdapter.setList(otherDevices)
        otherDevicesAdapter.notifyDataSetChanged()
    }

    override fun showDeclaredDevicesHeader(amount: Int) {
        requireView().findViewById<LinearLayout>(R.id.declared_devices_header).visibility = View.VISIBLE
        // The amount fills the placeholder of the PREMIUM_TOTAL_DEVICE string; for example, amount
        // 3 is formatted into that string as 3.
        requireView().findViewById<TextView>(R.id.text_view_declared_devices_amount).text = getString(R.string.PREMIUM_TOTAL_DEVICE, amount)
    }

    override fun showDeclaredDevicesList(list: List<DeclaredDevice>) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_declared_devices).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        requireView().findViewById<RecyclerView>(R.id.recycler_view_declared_devices).adapter = declaredDevicesAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_declared_devices).setHasFixedSize(true);
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.recycler_view_declared_devices), false)
        declaredDevicesAdapter.setDeclaredDeviceList(list)
        declaredDevicesAdapter.notifyDataSetChanged()
    }

    override fun openHowToConfigActivity(kind: String) {
        val intent: Intent =  Intent(requireActivity(), DeclaredDeviceHelpActivity::class.java)
        // The kind is passed under the key kind_device_param, so the activity that reads it must
        // use the same key.
        intent.putExtra("kind_device_param",kind)
        startActivity(intent)
    }

    override fun setPauseLabelsEnable() {
        // setPauseLabelsEnable and setPauseLabelsDisable set only the status background and the
        // last-update color, not the status text. The last-update color is also written by
        // setPendingMeterHint and setInactiveMeterHint, so whichever of these runs last decides
        // it.
        requireView().findViewById<TextView>(R.id.text_view_meter_status).background = ContextCompat.getDrawable(requireContext(), R.drawable.background_meter_state_active)
        requireView().findViewById<TextView>(R.id.text_view_last_update_value).setTextColor(ContextCompat.getColor(requireContext(), R.color.green));
    }

    override fun setPauseLabelsDisable() {
        requireView().findViewById<TextView>(R.id.text_view_meter_status).background = ContextCompat.getDrawable(requireContext(), R.drawable.background_meter_state_no_conf)
        requireView().findViewById<TextView>(R.id.text_view_last_update_value).setTextColor(ContextCompat.getColor(requireContext(), R.color.black_500));
    }

    override fun setPauseMeterEnabled(isEnable: Boolean){
    }

    override fun hideSpecialDevice() {
        requireView().findViewById<RelativeLayout>(R.id.special_device_hint_layout).visibility = View.GONE
    }

    override fun showSpecialDevice(hasToShowBottomAlert: Boolean) {
        // A false argument changes nothing, so a hint that is already visible stays visible;
        // within this fragment, only hideSpecialDevice hides it.
        if(hasToShowBottomAlert) {
            requireView().findViewById<RelativeLayout>(R.id.special_device_hint_layout).visibility = View.VISIBLE
        }
    }

    override fun clickCloseSpecialDeviceBottomView() {
        presenter.clickCloseSpecialDeviceAlert()
    }

    override fun clickMoreInfoSpecialDevice() {
        presenter.clickMoreInfoSpecialDevice()
    }

    /**
     * The intent is built by the caller and started as it is.
     */
    override fun openMoreInfoSpecialDevice(intent: Intent) {
        startActivity(intent)
    }

    override fun clickConfigSpecialDevice() {
        presenter.clickConfigSpecialDevice()
    }

    override fun openConfigSpecialDevice() {
        startActivity(Intent(requireContext(), SpecialDevicesConfigActivity::class.java))
    }

    override fun setIncentivizationPolicy(incentivizationPolicy: IncentivizationPolicyUi?, isDam: Boolean) {
        // The policy and the isDam flag go straight to the pager adapter behind
        // view_pager_premium_tour, whose pages are nested under childFragmentManager.
        mPagerAdapter.setIncentivizationPolicy(incentivizationPolicy, isDam)
    }


    override fun initNormalView() {
        // The presenter itself becomes the switch's checked-change listener, so toggling pause
        // reaches the presenter without passing through this fragment. The listener is attached
        // only once this method has been called.
        requireView().findViewById<LorvitecSwitch>(R.id.switch_premium_pause).setOnCheckedChangeListener(presenter)
    }

    /**
     * showTour, showNormalPremium, showDeletedView and showKilledView each make one of the four
     * mode layouts visible and the other three gone, so the last one called decides the mode.
     */
    override fun showTour() {
        requireView().findViewById<RelativeLayout>(R.id.premium_tour_layout).visibility = View.VISIBLE
        requireView().findViewById<NestedScrollView>(R.id.premium_normal_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_deleted_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_killer_layout).visibility = View.GONE
        dashboardListener.setColorStatusBar(R.color.black_100)
    }

    override fun showNormalPremium() {
        requireView().findViewById<NestedScrollView>(R.id.premium_normal_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.premium_tour_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_deleted_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_killer_layout).visibility = View.GONE
    }

    override fun showDeletedView() {
        requireView().findViewById<RelativeLayout>(R.id.premium_deleted_layout).visibility = View.VISIBLE
        requireView().findViewById<NestedScrollView>(R.id.premium_normal_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_tour_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_killer_layout).visibility = View.GONE
    }

    override fun showKilledView() {
        requireView().findViewById<RelativeLayout>(R.id.premium_killer_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.premium_deleted_layout).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.premium_normal_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_tour_layout).visibility = View.GONE
    }

    /**
     * The no-network layout is cleared here, and the normal, tour and deleted layouts are set
     * gone. hideProgress removes only the loading layout, so one of the mode methods must follow
     * to bring content back.
     */
    override fun showProgress() {
        requireView().findViewById<RelativeLayout>(R.id.premium_loading_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.premium_deleted_layout).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.premium_normal_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_tour_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.premium_deleted_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.not_network_connection_layout).visibility = View.GONE
    }

    override fun hideProgress() {
        requireView().findViewById<RelativeLayout>(R.id.premium_loading_layout).visibility = View.GONE
    }

    override fun clickHowToConfig(kind: Device.Kind) {
        presenter.clickHowToConfig(kind)
    }

    override fun setPremiumDescriptionClassic(rewardAmount: Int) {
        requireView().findViewById<TextView>(R.id.text_view_premium_type_reward).text = getString(R.string.CLASSIC_PREMIUM_DASHBOARD_INCENTIVATION)
        // The amount is shown as a plus sign followed by the number, for example 50 becomes +50.
        // The two payroll variants below format their per-device payment the same way and differ
        // only in the description string.
        requireView().findViewById<TextView>(R.id.korus_reward_premium).text = "+$rewardAmount"
    }

    override fun setPremiumDescriptionPayrollMonth(periodPaymentPerDevice: Int) {
        requireView().findViewById<TextView>(R.id.text_view_premium_type_reward).text = getString(R.string.FLEX_M_PREMIUM_DASHBOARD_INCENTIVATION)
        requireView().findViewById<TextView>(R.id.korus_reward_premium).text = "+${periodPaymentPerDevice}"
    }

    override fun setPremiumDescriptionPayrollWeek(periodPaymentPerDevice: Int) {
        requireView().findViewById<TextView>(R.id.text_view_premium_type_reward).text = getString(R.string.FLEX_W_PREMIUM_DASHBOARD_INCENTIVATION)
        requireView().findViewById<TextView>(R.id.korus_reward_premium).text = "+${periodPaymentPerDevice}"
    }

    override fun setActiveMeterLabel() {
        // Each meter label method writes text, text color and background together, so switching
        // state fully overwrites the previous one. The partially active and pending states share
        // the same background drawable and differ only in text.
        requireView().findViewById<TextView>(R.id.text_view_meter_status).text = getString(R.string.PREMIUM_ACTIVITY_ACTIVE)
        requireView().findViewById<TextView>(R.id.text_view_meter_status).setTextColor(ContextCompat.getColor(requireContext(), R.color.black_solid))
        requireView().findViewById<TextView>(R.id.text_view_meter_status).background = ContextCompat.getDrawable(requireContext(), R.drawable.background_meter_state_active)
    }

    override fun setPartiallyActiveMeterLabel() {
        requireView().findViewById<TextView>(R.id.text_view_meter_status).text = getString(R.string.PREMIUM_ACTIVITY_PARTIALLY_ACTIVE)
        requireView().findViewById<TextView>(R.id.text_view_meter_status).setTextColor(ContextCompat.getColor(requireContext(), R.color.black_solid))
        requireView().findViewById<TextView>(R.id.text_view_meter_status).background = ContextCompat.getDrawable(requireContext(), R.drawable.background_meter_state_pendding)
    }

    override fun setInactiveMeterLabel() {
        requireView().findViewById<TextView>(R.id.text_view_meter_status).text = getString(R.string.PREMIUM_ACTIVITY_INACTIVE)
        requireView().findViewById<TextView>(R.id.text_view_meter_status).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        requireView().findViewById<TextView>(R.id.text_view_meter_status).background = ContextCompat.getDrawable(requireContext(), R.drawable.background_meter_state_inactive)
    }

    override fun setPendingMeterLabel() {
        requireView().findViewById<TextView>(R.id.text_view_meter_status).text = getString(R.string.PREMIUM_ACTIVITY_PENDING)
        requireView().findViewById<TextView>(R.id.text_view_meter_status).setTextColor(ContextCompat.getColor(requireContext(), R.color.black_solid))
        requireView().findViewById<TextView>(R.id.text_view_meter_status).background = ContextCompat.getDrawable(requireContext(), R.drawable.background_meter_state_pendding)
    }

    override fun setActiveMeterHint() {
        // The active state only hides the hint and leaves the last-update color as an earlier call
        // set it, unlike the pending and inactive hints, which set it to yellow and red.
        requireView().findViewById<RelativeLayout>(R.id.hint_layout).visibility = View.GONE
    }

    override fun setPendingMeterHint() {
        requireView().findViewById<RelativeLayout>(R.id.hint_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_view_meter_hint).text = getString(R.string.PREMIUM_ACTIVITY_PENDING_TEXT_ANDROID)
        requireView().findViewById<TextView>(R.id.text_view_last_update_value).setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow))
    }

    override fun setInactiveMeterHint() {
        requireView().findViewById<RelativeLayout>(R.id.hint_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_view_meter_hint).text = getString(R.string.PREMIUM_ACTIVITY_INACTIVE_TEXT_ANDROID)
        requireView().findViewById<TextView>(R.id.text_view_last_update_value).setTextColor(ContextCompat.getColor(requireContext(), R.color.pureRed))
    }

    override fun setPersonalUseType() {
        requireView().findViewById<TextView>(R.id.text_view_meter_use_type).text = StringBuffer(getString(R.string.PREMIUM_TYPE_PERSONAL))
    }

    override fun setProfessionalUseType() {
        requireView().findViewById<TextView>(R.id.text_view_meter_use_type).text = StringBuffer(getString(R.string.PREMIUM_TYPE_PROFESIONAL))
    }

    override fun setDeviceType(drawable: Int) {
        // drawable is a drawable resource id; ContextCompat.getDrawable throws if the id does not
        // name a drawable resource.
        requireView().findViewById<ImageView>(R.id.image_view_device_type).setImageDrawable(ContextCompat.getDrawable(requireContext(),drawable))
    }

    override fun setLastUpdate(time: Long) {
        // Both -1 and 0 mean no recorded activity and show the NO_ACTIVITY text. Any other value
        // is read as epoch milliseconds and shown relative to now, so a time two hours ago is
        // shown as a relative phrase for two hours.
        requireView().findViewById<TextView>(R.id.text_view_last_update_value).text =
            if (time != -1L && time != 0L) {
                DateUtils.getRelativeTimeSpanString(time)
            } else {
                getString(R.string.NO_ACTIVITY)
            }
    }

    override fun pauseMeterActive() {
        // The switch is set checked before the presenter is told, so the control already shows the
        // paused state when the presenter reacts.
        requireView().findViewById<LorvitecSwitch>(R.id.switch_premium_pause).setChecked(true, false)
        presenter.pauseMeterActive()
    }

    override fun setPauseTimeRemind(time: String) {
        // The formatted time fills the placeholder of PREMIUM_ACTIVITY_PAUSE_REFERENCE_ACTIVE.
        // This call only sets the text; showPauseTimeRemind and hidePauseTimeRemind decide whether
        // it is seen.
        requireView().findViewById<TextView>(R.id.text_view_pause_premium_time).text = getString(R.string.PREMIUM_ACTIVITY_PAUSE_REFERENCE_ACTIVE, time)
    }

    override fun hidePauseTimeRemind() {
        // INVISIBLE keeps the text's space in the layout, unlike the GONE used for the pause
        // section, so hiding the reminder does not shift neighbouring views.
        requireView().findViewById<TextView>(R.id.text_view_pause_premium_time).visibility = View.INVISIBLE
    }

    override fun showPauseTimeRemind() {
        requireView().findViewById<TextView>(R.id.text_view_pause_premium_time).visibility = View.VISIBLE
    }

    override fun hidePauseSection() {
        requireView().findViewById<RelativeLayout>(R.id.section_pause_layout).visibility = View.GONE
    }

    override fun showPauseSection() {
        requireView().findViewById<RelativeLayout>(R.id.section_pause_layout).visibility = View.VISIBLE
    }

    override fun setBadgeConfigurationView(showBadge: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.badge_configuration).visibility = if(showBadge) View.VISIBLE else View.GONE
    }

    override fun setBadgePremiumTab(showBadge: Boolean) {
        // The premium tab badge lives in the host's navigation, so it is toggled through
        // dashboardListener by the navigation_premium item id rather than in this fragment's own
        // view.
        if (showBadge) dashboardListener.showBadge(R.id.navigation_premium) else dashboardListener.hideBadge(R.id.navigation_premium)
    }

    /**
     * This only shows the no-network layout; showProgress hides it again at the next load.
     */
    override fun onNetworkError() {
        requireView().findViewById<RelativeLayout>(R.id.not_network_connection_layout).visibility = View.VISIBLE
    }

    /**
     * super runs before the presenter is notified, as in onDestroyView below.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * In the fragment lifecycle, onDestroyView comes before onDestroy, so the presenter hears that
     * the view is gone before the fragment itself is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }
}
