/*
 * Shows a premium proposal and lets the user accept or close it, reporting the outcome to the
 * caller through setResult. The step from CURRENT_STEP_PROPOSAL_PARAM is handed to the view model
 * before viewModel.initView runs. The accept button calls viewModel.acceptProposal, and the
 * resulting PremiumProposalState either finishes the screen with RESULT_OK or shows an error and
 * brings the accept button back.
 */
package com.torreno.pokey.presentation.ui.activities.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel
import com.torreno.pokey.presentation.viewmodels.states.premium.PremiumProposalState
import javax.inject.Inject

class PremiumProposalActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: PremiumProposalViewModel

    companion object {
        const val CURRENT_STEP_PROPOSAL_PARAM = "CURRENT_STEP_PROPOSAL_PARAM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_proposal)
        initView()

    }

    /**
     * The view model is injected through premiumProposalComponent; until this runs, the lateinit
     * viewModel cannot be read.
     */
    override fun onInject(appComponent: AppComponent) {
        appComponent.premiumProposalComponent.inject(this)
    }



    private fun initView() {
        viewModel.state.observe(this, Observer { updateState(it) })
        viewModel.commonStates.observe(this, Observer { updateCommonStates(it) })
        // Set before viewModel.initView so the step is already in place when that runs; a missing
        // extra gives 1.
        viewModel.stepFragment = intent.getIntExtra(CURRENT_STEP_PROPOSAL_PARAM, 1)
        findViewById<Button>(R.id.button_accept_premium_proposal).setOnClickListener { clickAcceptProposal() }
        viewModel.initView()
    }

    private fun updateState(state: PremiumProposalState) {
        // Init does nothing. GetPremiumConfigError shows a fixed English text with the error icon
        // and, unlike the accept errors, does not touch the accept button.
        when (state) {
            is PremiumProposalState.Init -> {}
            is PremiumProposalState.AcceptProposalSuccess -> acceptProposalSuccess()
            is PremiumProposalState.AcceptProposalPanelistConflictError -> acceptProposalConflictError()
            is PremiumProposalState.AcceptProposalError -> acceptProposalError()
            is PremiumProposalState.GetPremiumConfigError -> showLorvitecMessage("Error to get premium info", R.drawable.ic_error)
        }
    }


    /**
     * Both accept-error paths make the accept button visible again so the user can retry. The
     * conflict case shows a fixed English message, and the other case shows the server error
     * string.
     */
    private fun acceptProposalConflictError() {
        findViewById<Button>(R.id.button_accept_premium_proposal).visibility = View.VISIBLE
        showMessage("The panelist current status is in conflict with the requested transition")
    }

    private fun acceptProposalError() {
        findViewById<Button>(R.id.button_accept_premium_proposal).visibility = View.VISIBLE
        val message = getString(R.string.ERROR_SERVER)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    /**
     * The accept button becomes INVISIBLE, not GONE, while a request runs, so it keeps its space
     * and cannot be pressed again; hideProgress shows it again.
     */
    override fun showProgress() {
        findViewById<LottieAnimationView>(R.id.progress_bar).visibility = View.VISIBLE
        findViewById<Button>(R.id.button_accept_premium_proposal).visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        findViewById<LottieAnimationView>(R.id.progress_bar).visibility = View.GONE
        findViewById<Button>(R.id.button_accept_premium_proposal).visibility = View.VISIBLE
    }

    /**
     * Both exits put request_code 99 in the result intent, so only RESULT_OK versus
     * RESULT_CANCELED tells the caller whether the proposal was accepted.
     */
    private fun acceptProposalSuccess() {
        val returnIntent = Intent()
        returnIntent.putExtra("request_code", 99)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }


    /**
     * Closing reports RESULT_CANCELED with the same extra as a successful accept.
     */
    @Suppress
    fun clickButtonClose(view: View) {
        val returnIntent = Intent()
        returnIntent.putExtra("request_code", 99)
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    private fun clickAcceptProposal() {
        viewModel.acceptProposal()
    }

}
