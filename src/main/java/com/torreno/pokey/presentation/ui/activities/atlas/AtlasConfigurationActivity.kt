/*
 * Shows and controls an enrolled Atlas program: pausing or resuming it, opening more information,
 * and cancelling it. onCreate subscribes to the injected ViewModel's state and common-state
 * LiveData, then asks for the current status. updateState turns each AtlasConfigurationState into
 * screen changes. The pause switch reports straight to the ViewModel as its change listener.
 * Deletion goes from the overflow menu to a confirmation dialog, then to viewModel.deleteAtlas,
 * and on DeleteSuccess the screen hands control back to its parent activity.
 */
package com.torreno.pokey.presentation.ui.activities.atlas

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.dialogs.LorvitecDialog
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel
import com.torreno.pokey.presentation.viewmodels.states.atlas.AtlasConfigurationState

import kotlinx.android.synthetic.main.activity_atlas_configuration.*

import javax.inject.Inject

class AtlasConfigurationActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener, LorvitecDialog.OnLorvitecDialogListener {

    companion object {
        /**
         * Sent as the "request_code" extra on the parent intent after a deletion.
         */
        const val ATLAS_CONFIGURATION_RESULT_CODE = 27
    }

    @Inject lateinit var viewModel: AtlasConfigurationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atlas_configuration)
        // The !! makes a null emission throw instead of reaching updateState.
        viewModel.state.observe(this, Observer {
            updateState(it!!)
        })

        // Shared states are passed to updateCommonStates from the base class.
        viewModel.commonStates.observe(this, Observer {
            updateCommonStates(it!!)
        })
        // Runs after both observers are registered, so the status reply can reach updateState.
        initView()
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.atlasConfigurationComponent
                .inject(this)
    }

    private fun initView() {
        viewModel.getScopesiStatus()
        // The ViewModel is the switch's OnCheckedChangeListener and receives each toggle directly.
        switch_atlas_pause.setOnCheckedChangeListener(viewModel)
        changeStatusBarColor(R.color.green)
    }

    private fun updateState(it: AtlasConfigurationState) {
        // A status change and an initially loaded status lead to the same screens:
        // AtlasChangeToActive and StartedState both call setStartedState, and AtlasChangeToPaused
        // and PausedState both call setPausedState. Any other state does nothing here.
        when (it) {
            is AtlasConfigurationState.OpenMoreInfoActivity -> {
                openMoreInfoActivity(it.url)
            }
            is AtlasConfigurationState.AtlasChangeToActive -> setStartedState()
            is AtlasConfigurationState.AtlasChangeToPaused -> {
                setPausedState(it.timeToRestart)
            }
            is AtlasConfigurationState.DeleteSuccess -> {
                deleteAtlasSuccess()
            }
            is AtlasConfigurationState.DeleteError -> {
                showMessage(getString(R.string.ERROR_SERVER_TEMPORARILY_UNAVAILABLE))
            }
            is AtlasConfigurationState.PausedState -> {
                setPausedState(it.timeToRestart)
            }
            is AtlasConfigurationState.StartedState -> setStartedState()

            is AtlasConfigurationState.AtlasConflictTransitionError -> {
                showMessage("The panelist current status is in conflict with the requested transition")
            }
            else -> {}
        }
    }

    private fun setStartedState() {
        // Unchecked means running. The checked state is set from the code here.
        switch_atlas_pause.setChecked(false, false)
        setActiveLabel()
        setRunningLabel()
    }

    private fun setRunningLabel() {
        text_view_pause_premium_title.setTextColor(ContextCompat.getColor(applicationContext, R.color.black_700))
        text_view_pause_premium_title.text = getString(R.string.ATLAS_DASHBOARD_PAUSED_OFF)
    }

    private fun setPausedState(timeToResume: String) {
        // Checked means paused, mirroring setStartedState.
        switch_atlas_pause.setChecked(true, false)
        setInactiveLabel()
        setTimeResumeLabel(timeToResume)
    }

    private fun setTimeResumeLabel(timeToResume: String) {
        text_view_pause_premium_title.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
        // timeToResume is inserted into the paused-label format string as received, with no
        // formatting here.
        text_view_pause_premium_title.text = getString(R.string.ATLAS_DASHBOARD_PAUSED_ON, timeToResume)
    }

    private fun deleteAtlasSuccess() {
        showLorvitecMessage(getString(R.string.ATLAS_CANCELLED_TEXT), R.drawable.ic_ok)
        exitAfterDeleted()
    }

    private fun openMoreInfoActivity(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        // The URL comes from the OpenMoreInfoActivity state and is opened with a generic VIEW
        // intent.
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun setActiveLabel() {
        text_view_meter_status.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_meter_state_active)
    }

    private fun setInactiveLabel() {
        text_view_meter_status.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_meter_state_pendding)
    }

    fun clickBackButton(view: View) {
        onBackPressed()
    }

    fun clickOverflowButton(view: View) {
        val menu = PopupMenu(this, view)
        menu.setOnMenuItemClickListener(this)
        menu.menuInflater.inflate(R.menu.overflow_atlas_menu, menu.menu)
        menu.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item or an unknown id does nothing, yet the method still returns true, so the
        // click always counts as handled.
        when (item?.itemId) {
            R.id.more_info_atlas -> viewModel.clickMoreInfoAtlas()
            R.id.delete_atlas_program -> {
                // Deletion is not requested here; it waits for the user to confirm in the dialog.
                openConfirmationDeleteAtlas()
            }
        }
        return true
    }

    private fun openConfirmationDeleteAtlas() {
        val dialog = LorvitecDialog.newInstance(
                getString(R.string.ALERT_QUIT_ATLAS),
                getString(R.string.ATLAS_CANCELLATION_ALERT_TITLE),
                getString(R.string.ATLAS_CANCELLATION_ALERT_TEXT))
        dialog.show(supportFragmentManager, "atlasDialogRemovePremium")
    }

    override fun onClickAcceptLorvitecDialogButton() {
        // Reached only from the confirmation dialog's accept button.
        viewModel.deleteAtlas()
    }

    override fun onBackPressed() {
        // Overridden to just finish, so both the back key and clickBackButton close the screen
        // without the base class behaviour.
        finish()
    }

    private fun exitAfterDeleted() {
        // The parent is resolved from the activity's declared parent; the extras tell it to open
        // the SHOP tab.
        val upIntent = NavUtils.getParentActivityIntent(this)
        upIntent?.putExtra("TAB", "SHOP")
        upIntent?.putExtra("request_code", ATLAS_CONFIGURATION_RESULT_CODE)
        // The parent is started before this activity finishes.
        startActivity(upIntent)
        finish()
    }

    override fun showProgress() {
        progress_bar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress_bar.visibility = View.GONE
    }

    private fun changeStatusBarColor(color: Int) {
        // The colour resource is resolved to a colour int and run through darkenColor before it is
        // applied to the status bar.
        window.statusBarColor = darkenColor(ContextCompat.getColor(this, color))
    }
}
