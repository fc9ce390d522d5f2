/*
 * Drives the premium setup screen from three view model LiveData streams. state switches between
 * the usage-type form and the meter configuration panel, wkpDialogState triggers the
 * device-specific background dialogs, and commonStates goes to the base class handler.
 * viewModel.initView runs on every resume, so the view model is consulted again each time the
 * screen comes back to the foreground. Layout clicks and the radio group send actions back to the
 * view model. The overflow menu leads to a LorvitecDialog, and accepting that dialog deletes the
 * premium program.
 */
package com.torreno.pokey.presentation.ui.activities.premium

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.torreno.pokey.R
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.extensions.setAllEnabled
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.dialogs.LorvitecDialog
import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel
import com.torreno.pokey.presentation.viewmodels.states.premium.PremiumConfigurationStates
import com.torreno.pokey.presentation.viewmodels.states.premium.WkpDialogStates
import javax.inject.Inject

class PremiumConfigurationActivity : BaseActivity(),
    PopupMenu.OnMenuItemClickListener,
    LorvitecDialog.OnLorvitecDialogListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Set by premiumConfigurationComponent in onInject; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var viewModel: PremiumConfigurationViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_configuration)
        // The observers are tied to this activity's lifecycle, so updates arrive only while it is
        // at least started and stop once it is destroyed.
        viewModel.state.observe(this, Observer { updateState(it) })
        viewModel.wkpDialogState.observe(this, Observer { updateDialogsState(it) })
        viewModel.commonStates.observe(this, Observer { updateCommonStates(it) })
        // The activity itself listens to the radio group, and any selection enables the start
        // button in onCheckedChanged.
        findViewById<RadioGroup>(R.id.radio_group_button).setOnCheckedChangeListener(this)
        setFormatText()

    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.premiumConfigurationComponent.inject(this)

    }

    /**
     * Only ShowWkpDialog does anything; Init is ignored, so the initial value shows no dialogs.
     */
    private fun updateDialogsState(wkpDialogStates: WkpDialogStates) {
        when (wkpDialogStates) {
            is WkpDialogStates.Init -> {}
            is WkpDialogStates.ShowWkpDialog -> showSpecialDevicesMessage()
        }

    }

    /**
     * Shows the autostart and background-service dialogs through TrackerManager and passes false
     * to its battery optimization notification setter. It then may ask the system to exempt the
     * app from battery optimization.
     */
    private fun showSpecialDevicesMessage() {
        TrackerManager.getInstance().showAutostartDialog(this)
        TrackerManager.getInstance().showBackgroundServiceDialog(this)
        TrackerManager.getInstance().setShowBatteryOptimizationNotificationIfNotDisabled(false)
        showBatteryOptimizationDialog()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first. The view model therefore runs its
        // start-up logic again after the user returns from the settings or from
        // AccessibilityProminentActivity.
        viewModel.initView()
    }

    private fun setFormatText() {
        val textViewMeterHint = findViewById<TextView>(R.id.text_view_meter_config_hint)
        val hintText = getString(R.string.PREMIUM_CONFIGURATOR_TEXT_ANDROID)
        // The hint resource holds HTML markup and is converted before it is shown, so tags are
        // rendered rather than printed.
        textViewMeterHint.text = hintText.fromHtmlToString()
    }

    /**
     * Maps each configuration state to a screen change. CloseActivity and DeleteMeterSuccess both
     * leave through onBackPressed, which opens the parent screen on the premium tab instead of
     * simply popping.
     */
    fun updateState(state: PremiumConfigurationStates) {
        when (state) {
            is PremiumConfigurationStates.Init -> {
            }
            is PremiumConfigurationStates.TrackingNotStarted -> {
                showTrackingNotStartedLayout()
            }
            is PremiumConfigurationStates.StartTrackingError -> {
                startTrackingError(state.message)
            }
            is PremiumConfigurationStates.CloseActivity -> {
                onBackPressed()
            }
            is PremiumConfigurationStates.DeleteMeterSuccess -> {
                onBackPressed()
            }
            is PremiumConfigurationStates.StartTrackingSuccess -> {
                startTrackingSuccess(state.trackingAppsEnabled, state.trackingAccessibilityEnabled)
            }

        }
    }


    /**
     * Besides showing the message, it logs a DEV_startTrackingError event to Firebase Analytics
     * with the same text under the "message" key.
     */
    private fun startTrackingError(message: String) {
        showMessage(message)
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        val params = Bundle()
        params.putString("message", message)
        firebaseAnalytics.logEvent("DEV_startTrackingError", params)
    }

    /**
     * While loading, the Lottie animation is visible and the controls under main_layout are
     * disabled through setAllEnabled; hideProgress reverses both steps.
     */
    override fun showProgress() {
        findViewById<LottieAnimationView>(R.id.progress_bar).visibility = View.VISIBLE
        val parent = findViewById<RelativeLayout>(R.id.main_layout)
        parent.setAllEnabled(false)
    }

    override fun hideProgress() {
        findViewById<LottieAnimationView>(R.id.progress_bar).visibility = View.GONE
        val parent = findViewById<RelativeLayout>(R.id.main_layout)
        parent.setAllEnabled(true)
    }

    /**
     * Switches to the configuration panel and sets each of the two rows from its own flag. For
     * example, apps on and accessibility off shows the apps-active label and the accessibility
     * button. Only when both flags are true is the view model asked to check for the
     * special-device pop-up.
     */
    private fun startTrackingSuccess(isAppsEnabled: Boolean, isAccessibilityOn: Boolean) {
        showTrackingConfigLayout()
            if(isAppsEnabled && isAccessibilityOn){
                viewModel.checkSpecialDevicePopUp()
            }
            if (isAppsEnabled) {
                showTrackingAppsOn()
            } else {
                showTrackingAppsOff()
            }
            if (isAccessibilityOn) {
                showAccessibilityOn()
            } else {
                showAccessibilityOff()
            }
    }

    /**
     * The exemption request opens only when REQUEST_IGNORE_BATTERY_OPTIMIZATIONS is granted and
     * the app is not already ignoring battery optimizations. In every other case nothing happens.
     */
    private fun showBatteryOptimizationDialog(){
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent()

            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The data URI names this app's package, so the system dialog asks about this app
                // only.
                intent.data = Uri.parse("package:" + applicationContext.packageName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(intent, 12290)
            }
        }

    }

    /**
     * The config panel replaces the usage-type form, the title changes and the extra close button
     * appears. The visibility of the overflow button is left untouched.
     */
    private fun showTrackingConfigLayout() {
        findViewById<LinearLayout>(R.id.meter_config_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.use_type_config_layout).visibility = View.GONE
        findViewById<TextView>(R.id.text_view_premium_configuration_title).text =
            getString(R.string.PREMIUM_CONFIGURATOR_TITLE)
        showExtraCloseButton()
    }


    /**
     * Besides swapping the button for the active label, it reports apps tracking as on to the view
     * model, and it does so again on every StartTrackingSuccess.
     */
    private fun showTrackingAppsOn() {
        viewModel.trackMeterAppsOn()
        findViewById<TextView>(R.id.label_apps_active).visibility = View.VISIBLE
        findViewById<Button>(R.id.tracking_apps_button).visibility = View.GONE
    }

    /**
     * Follows the same pattern as showTrackingAppsOn for the accessibility row, with its own view
     * model tracking call.
     */
    private fun showAccessibilityOn() {
        viewModel.trackMeterBrowserAccessibilityOn()
        findViewById<Button>(R.id.accessibility_button).visibility = View.GONE
        findViewById<TextView>(R.id.label_accessibility_active).visibility = View.VISIBLE
    }

    private fun showTrackingAppsOff() {
        findViewById<TextView>(R.id.label_apps_active).visibility = View.GONE
        findViewById<Button>(R.id.tracking_apps_button).visibility = View.VISIBLE
    }

    private fun showAccessibilityOff() {
        findViewById<Button>(R.id.accessibility_button).visibility = View.VISIBLE
        // INVISIBLE, unlike the GONE used in the apps row, keeps the label's space in the layout
        // while it is hidden.
        findViewById<TextView>(R.id.label_accessibility_active).visibility = View.INVISIBLE
    }


    /**
     * The overflow button is hidden here, and every item of that menu leads to the removal dialog.
     * Removal therefore cannot be reached from the usage-type form.
     */
    private fun showTrackingNotStartedLayout() {
        findViewById<LinearLayout>(R.id.use_type_config_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.meter_config_layout).visibility = View.GONE
        findViewById<TextView>(R.id.text_view_premium_configuration_title).text =
            getString(R.string.PREMIUM_TYPE_TITLE_ANDROID)
        hideOverflowButton()
    }


    @Suppress
    fun clickPremiumConfigClose(view: View) {
        viewModel.clickCloseActivity(view.id)
    }

    @Suppress
    fun clickFinishInitialConfiguration(view: View) {
        // Only the personal radio maps to HOME; any other state, including no selection, registers
        // the device as WORK.
        if (findViewById<RadioButton>(R.id.radio_button_personal_type).isChecked){
            viewModel.registerDeviceAndStartTracking(Device.UsageType.HOME)
        } else{
            viewModel.registerDeviceAndStartTracking(Device.UsageType.WORK)
        }

    }

    @Suppress
    fun clickConfigAppsMeter(view: View) {
        viewModel.clickConfigAppsMeter()
    }

    @Suppress
    fun clickConfigAccessibility(view: View) {
        // Opens the explanation screen rather than the settings directly; that screen opens the
        // settings itself when they are needed.
        val intent = Intent(this, AccessibilityProminentActivity::class.java)
        startActivity(intent)
    }

    @Suppress
    fun clickOverflowButton(view: View) {
        // The popup is anchored to the pressed view and reports item clicks to this activity's
        // onMenuItemClick.
        val popupMenu = PopupMenu(this, view)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.menuInflater.inflate(R.menu.overflow_premium_menu, popupMenu.menu)
        popupMenu.show()
    }

    /**
     * Every menu item opens the same removal confirmation, whichever item was clicked, and
     * returning true marks the click as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        LorvitecDialog.newInstance(
            getString(R.string.ALERT_REMOVE),
            getString(R.string.PREMIUM_REMOVE_ALERT_TITLE),
            getString(R.string.PREMIUM_REMOVE_ALERT_TEXT)
        ).show(supportFragmentManager, "lorvitecDialogRemovePremium")
        return true
    }

    /**
     * LorvitecDialog calls this when its accept button is pressed, which makes accepting the
     * removal dialog the only path to deletePremiumProgram.
     */
    override fun onClickAcceptLorvitecDialogButton() {
        viewModel.deletePremiumProgram()
    }



    private fun hideOverflowButton() {
        findViewById<ImageView>(R.id.button_overflow).visibility = View.GONE
    }

    private fun showExtraCloseButton() {
        findViewById<TextView>(R.id.extra_close_button).visibility = View.VISIBLE
    }


    /**
     * Instead of returning to the previous screen, this starts the parent activity declared for
     * this one, passes TAB=PREMIUM to it and finishes this screen.
     */
    override fun onBackPressed() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        upIntent?.putExtra("TAB", "PREMIUM")
        startActivity(upIntent)
        finish()
    }

    /**
     * Any checked change enables the start button and paints it with the accent color, whichever
     * radio was picked.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        findViewById<Button>(R.id.button_init_config).isEnabled = true
        findViewById<Button>(R.id.button_init_config).setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
    }
}
