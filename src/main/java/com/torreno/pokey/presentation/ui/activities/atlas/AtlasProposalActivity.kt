/*
 * Shows an invitation screen and, when the user accepts, runs location permission checks before
 * the view model reports how the acceptance went. Two LiveData streams from the injected view
 * model drive the screen. One carries proposal and location states and the other carries common
 * states. Each state either shows a message, ends the activity with a result, or calls a location
 * step inherited from the parent activity. Activity results for request codes 101 and 102 feed
 * back into the view model's location status check, so the flow can loop until a final state
 * arrives.
 */
package com.torreno.pokey.presentation.ui.activities.atlas

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.torreno.pokey.R
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel
import com.torreno.pokey.presentation.viewmodels.states.atlas.AtlasProposalState
import javax.inject.Inject

class AtlasProposalActivity : LocationPermissionActivity() {

    @Inject
    override lateinit var trackEventUseCase: TrackEventUseCase

    @Inject
    lateinit var viewModel: AtlasProposalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_atlas_proposal)

        // Observing with the activity as lifecycle owner means updates stop once the activity is
        // destroyed.
        viewModel.state.observe(this) {
            updateState(it)
        }

        viewModel.commonStates.observe(this) {
            updateCommonStates(it)
        }

        initView()
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent
            .atlasProposalComponent
            .inject(this)
    }

    fun initView() {
        findViewById<TextView>(R.id.text_view_invitation_txt).text =
            fromHtmlToString(getString(R.string.ATLAS_INVITATION_TEXT))
        findViewById<TextView>(R.id.text_view_invitation_text_1).text =
            fromHtmlToString(getString(R.string.ATLAS_INVITATION_TEXT_1))
    }

    private fun updateState(state: AtlasProposalState) {
        // Any state not listed here falls to the else branch and is ignored.
        when (state) {
            is AtlasProposalState.AcceptProposalSuccess -> acceptProposalSuccess()
            is AtlasProposalState.AcceptProposalError -> showMessage(getString(R.string.ERROR_SERVER_TEMPORARILY_UNAVAILABLE))
            is AtlasProposalState.AtlasConflictTransitionError -> showMessage("The panelist current status is in conflict with the requested transition")
            is AtlasProposalState.Error -> showMessage("Error: ${state.throwable.localizedMessage}")

            //Location
            is AtlasProposalState.OpenLocationActivationDialog -> openLocationActivationDialog()
            is AtlasProposalState.DismissAnyProminentDisclosure -> dismissAnyProminentDisclosure()
            is AtlasProposalState.CheckLocationPermission -> checkLocationPermission()
            else -> Unit
        }
    }

    /**
     * If permission is already granted it goes straight to the check. Otherwise the prominent
     * disclosure is shown first.
     */
    fun clickAcceptAtlasProposal(view: View) {
        if (isLocationPermissionsGranted()) {
            checkLocationPermission()
        } else {
            showProminentDisclosure()
        }
    }

    override fun clickShowLocationPermission() {
        checkLocationPermission()
    }

    /**
     * The forceOpenSettings argument is ignored, and true is always passed to the view model.
     */
    override fun areAllPermissionsGranted(forceOpenSettings: Boolean) {
        viewModel.checkLocationStatus(true)
    }

    private fun acceptProposalSuccess() {
        val returnIntent = Intent()
        // The caller receives RESULT_OK with the extra request_code set to 100, and then the
        // screen closes.
        returnIntent.putExtra(
            "request_code",
            100
        )
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    fun clickClose(view: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For 101 the permission is checked again. For 102 the status check runs with false
        // whatever the resultCode was.
        if (requestCode == 101) {
            if (isLocationPermissionsGranted()) {
                viewModel.checkLocationStatus(true)
            } else {
                showLocationPermissionDeniedMessage()
            }
        }
        if (requestCode == 102) {
            viewModel.checkLocationStatus(false)
        }

        // The parent still gets every result, including 101 and 102, after they are handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showProgress() {
        // Hiding the accept button while the animation runs keeps it from being tapped again
        // during a request.
        findViewById<Button>(R.id.button_accept_atlas_proposal).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.progress_bar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<Button>(R.id.button_accept_atlas_proposal).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.progress_bar).visibility = View.GONE
    }
}
