/*
 * Runs the screen for redeeming an incentive: it reads the incentive detail and panelist from the
 * launching intent into a view model supplied by the subclass, then renders each RedeemState that
 * view model emits. onCreate wires the observers, tracks the view, adds the header fragment and
 * asks the view model to pick a shipping layout, which comes back as a state that adds a shipping
 * fragment. While loading, a spinner replaces the redeem button and touches are blocked. Success
 * or pending states launch a follow-up activity through resultLauncher, whose result clears the
 * spinner and may pass the result on to this activity's caller.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.torreno.pokey.R
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.fragments.redeem.RedeemHeaderFragment
import com.torreno.pokey.presentation.ui.fragments.redeem.RedeemShippingFragment
import com.torreno.pokey.presentation.ui.fragments.redeem.RedeemShippingPhysicalFragment
import com.torreno.pokey.presentation.ui.fragments.redeem.RedeemShippingVirtualFragment
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel
import com.torreno.pokey.presentation.viewmodels.states.RedeemState

abstract class RedeemActivity : BaseActivity(), RedeemHeaderFragment.RedeemHeaderFragmentListener, RedeemView {

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. The callback restores the redeem
     * button for every result, cancellations included.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            hideLoadingButtonRedeem()
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the child must carry a data intent. Only when its
                // REDEEM_SUCCESS_CODE extra equals 22 is the same result handed to this activity's
                // caller and the screen closed. A missing extra reads as 0 and leaves the screen
                // open.
                if (result.data!!.getIntExtra("REDEEM_SUCCESS_CODE", 0) == REDEEM_SUCCESS_CODE) {
                    setResult(Activity.RESULT_OK, result.data)
                    finish()
                }
            }
        }

    private lateinit var redeemHeaderFragment: RedeemHeaderFragment
    /**
     * Subclasses must have this initialized before super.onCreate runs its body, since onCreate
     * reads and writes it straight away.
     */
    abstract var viewModel: RedeemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem)

        // Either extra may be absent and stored as null. setHeaderLayout later dereferences both
        // with !!, so a fresh start without them throws.
        viewModel.incentiveDetail = intent.getParcelableExtra(INCENTIVE_DETAIL)
        viewModel.panelist = intent.getParcelableExtra(PANELIST)

        // Both observers are bound to this activity's lifecycle, so states are delivered only
        // while it is at least started.
        viewModel.state.observe(this) {
            updateState(it)
        }

        viewModel.commonStates.observe(this) {
            updateCommonStates(it)
        }

        viewModel.trackBeginRedeemView()

        // The header is placed before the view model is asked for a shipping layout. The view
        // model answers through a state that updateState turns into a shipping fragment.
        setHeaderLayout()
        viewModel.setShippingLayout()
    }

    /**
     * Maps each state to UI work; states not listed fall to else and are ignored. Both surname
     * format errors reuse the name-format message.
     */
    override fun updateState(redeemState: RedeemState) {
        when (redeemState) {
            is RedeemState.RedeemIsPending -> {
                redeemPendingConfirmation(redeemState)
            }
            is RedeemState.MaxPendingRedeems -> {
                maxPendingRedeems()
            }
            is RedeemState.NotEnoughKorus -> {
                showLorvitecMessage(getString(R.string.ERROR_INSUFFICIENT_SHELLS), R.drawable.ic_error)
            }
            is RedeemState.SomeFieldEmpty -> {
                showLorvitecMessage(getString(R.string.ERROR_MANDATORY_FIELD_DEFAULT), R.drawable.ic_error)
            }
            is RedeemState.Loading -> {
                showLoadingButtonRedeem()
            }
            is RedeemState.RedeemSuccess -> {
                redeemSuccess(redeemState)
            }
            is RedeemState.Error -> {
                redeemError()
            }
            is RedeemState.SetShippingLayout -> {
                setShippingLayout()
            }
            is RedeemState.SetVirtualShippingLayout -> {
                setVirtualShippingLayout()
            }
            is RedeemState.ErrorField -> {
                // The offending field name is substituted into the localized message.
                showLorvitecMessage(
                    getString(R.string.ERROR_REGIONLEVEL_ANDROID, redeemState.fieldName),
                    R.drawable.ic_error
                )
            }
            is RedeemState.ErrorUnknownField -> {
                showLorvitecMessage(getString(R.string.ERROR_REGIONLEVEL_0), R.drawable.ic_error)
            }
            is RedeemState.ErrorMissingName -> {
                showLorvitecMessage(getString(R.string.ERROR_EMPTY_NAME), R.drawable.ic_error)
            }
            is RedeemState.ErrorFormatName -> {
                showLorvitecMessage(getString(R.string.ERROR_FORMAT_NAME), R.drawable.ic_error)
            }
            is RedeemState.ErrorMissingSurname -> {
                showLorvitecMessage(getString(R.string.ERROR_EMPTY_SURNAME), R.drawable.ic_error)
            }
            is RedeemState.ErrorFormatSurname -> {
                showLorvitecMessage(getString(R.string.ERROR_FORMAT_NAME), R.drawable.ic_error)
            }
            is RedeemState.ErrorFormatSurname2 -> {
                showLorvitecMessage(getString(R.string.ERROR_FORMAT_NAME), R.drawable.ic_error)
            }
            is RedeemState.ErrorMissingPhone -> {
                showLorvitecMessage(getString(R.string.ERROR_EMPTY_PHONE), R.drawable.ic_error)
            }
            is RedeemState.ErrorFormatMainPhone -> {
                showLorvitecMessage(getString(R.string.ERROR_PHONE), R.drawable.ic_error)
            }
            is RedeemState.ErrorFormatAlternativePhone -> {
                showLorvitecMessage(getString(R.string.ERROR_ALTERNATIVE_PHONE), R.drawable.ic_error)
            }
            is RedeemState.ErrorFormatStreet -> {
                showLorvitecMessage(getString(R.string.ERROR_NO_ADDRESS), R.drawable.ic_error)
            }
            is RedeemState.ErrorMissingCPFBrazil -> {
                showLorvitecMessage(getString(R.string.ERROR_EMPTY_CPF), R.drawable.ic_error)
            }
            is RedeemState.ErrorFormatCPFBrazil -> {
                showLorvitecMessage(getString(R.string.ERROR_FORMAT_CPF), R.drawable.ic_error)
            }
            is RedeemState.ErrorMissingCedulaColombia -> {
                showLorvitecMessage(getString(R.string.ERROR_EMPTY_CEDULA), R.drawable.ic_error)
            }
            else -> {}
        }
    }

    private fun maxPendingRedeems() {
        // showNow commits the dialog transaction synchronously rather than queuing it.
        val dialog = RedeemErrorDialog()
        dialog.showNow(
            this.supportFragmentManager,
            "OnProminentDisclosureBackgroundListener"
        )
    }

    /**
     * The panelist goes under the "email-param" key. The progress bar is passed along as the
     * anchor for the reveal origin.
     */
    override fun redeemSuccess(it: RedeemState.RedeemSuccess) {
        val intent = Intent(this, RedeemSuccessActivity::class.java)
        intent.putExtra("email-param", it.panelist)
        intent.putExtra(
            "incentive-detail-param",
            viewModel.incentiveDetail
        )

        val progressBar = findViewById<ProgressBar>(R.id.progress_redeem)
        openAnimatedRedeemSuccessActivity(progressBar, intent)
    }

    /**
     * Carries only the panelist, not the incentive detail that the success path adds.
     */
    override fun redeemPendingConfirmation(it: RedeemState.RedeemIsPending) {
        val intent = Intent(this, RedeemPendingActivity::class.java)
        intent.putExtra("email-param", it.panelist)

        val progressBar = findViewById<ProgressBar>(R.id.progress_redeem)
        openAnimatedRedeemPendingActivity(progressBar, intent)
    }

    override fun openAnimatedRedeemSuccessActivity(view: View, intent: Intent) {
        // get the center for the clipping circle
        val revealX = view.x + (view.width / 2)
        // Takes the view's bottom edge plus half of bar_default_height_material. For example, y =
        // 300, height = 40 and a 56 px dimension give 300 + 40 + 28 = 368.
        val revealY =
            view.y + view.height + resources.getDimension(R.dimen.bar_default_height_material) / 2

        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX)
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY)

        // Launched through resultLauncher so that its callback handles the child's result.
        resultLauncher.launch(intent)
    }

    override fun openAnimatedRedeemPendingActivity(view: View, intent: Intent) {
        // get the center for the clipping circle
        val revealX = view.x + (view.width / 2)
        val revealY =
            view.y + view.height + resources.getDimension(R.dimen.bar_default_height_material) / 2

        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX)
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY)

        resultLauncher.launch(intent)
    }

    /**
     * Only restores the button and touch input; no message is shown for this state.
     */
    private fun redeemError() {
        hideLoadingButtonRedeem()
    }

    /**
     * Subclasses choose which shipping fragment to add when the view model emits
     * SetShippingLayout.
     */
    protected abstract fun setShippingLayout()

    private fun setHeaderLayout() {
        val restoredHeader =
            supportFragmentManager.findFragmentByTag("RedeemHeaderFragment") as RedeemHeaderFragment?
        if (restoredHeader != null) {
            redeemHeaderFragment = restoredHeader
            return
        }
        // Reached only on a fresh start. Both extras must be present, and the panelist's points
        // are converted with toInt before reaching the header.
        redeemHeaderFragment = RedeemHeaderFragment.newInstance(
            viewModel.incentiveDetail!!,
            viewModel.incentiveDetail!!.restrictions,
            viewModel.panelist!!.points.toInt()
        )

        // add, not replace: a header restored by the fragment manager is reused above instead of
        // stacking a second one in the same container.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.redeem_header_fragment, redeemHeaderFragment, "RedeemHeaderFragment"
            ).commit()
    }

    /**
     * Callback from the header fragment; the chosen unit count is kept on the view model for the
     * redeem request.
     */
    override fun updateUnits(units: Int) {
        viewModel.redeemUnits = units
    }

    override fun showLoadingButtonRedeem() {
        // setFlags with the flag as its own mask makes the window ignore all touches. Every path
        // that ends loading must call hideLoadingButtonRedeem, or the screen stays unresponsive.
        // INVISIBLE keeps the button's layout space, so the spinner appears without shifting the
        // layout.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        findViewById<Button>(R.id.button_redeem).visibility = View.INVISIBLE
        findViewById<ProgressBar>(R.id.progress_redeem).visibility = View.VISIBLE
    }

    override fun hideLoadingButtonRedeem() {
        // Undoes showLoadingButtonRedeem exactly: it clears the touch block, shows the button and
        // removes the spinner from layout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        findViewById<Button>(R.id.button_redeem).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_redeem).visibility = View.GONE
    }

    /**
     * Hides only the spinner. The button's visibility and the touch block are left as they were.
     */
    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress_redeem).visibility = View.GONE
    }

    /**
     * Besides blocking clicks, the button is tinted black_700 as the visual cue.
     * enableRedeemButton restores colorAccent.
     */
    protected fun disableRedeemButton() {
        findViewById<Button>(R.id.button_redeem).isEnabled = false
        findViewById<Button>(R.id.button_redeem).setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.black_700
            )
        )
    }

    protected fun enableRedeemButton() {
        findViewById<Button>(R.id.button_redeem).isEnabled = true
        findViewById<Button>(R.id.button_redeem).setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.colorAccent
            )
        )
    }

    override fun showWarningMessage(message: String, iconResource: Int) {
        showLorvitecMessage(message, iconResource)
    }

    override fun setVirtualShippingLayout() {
        // The fragment is stored on the view model so that code working through the view model can
        // reach the active shipping form. It is then added under its own tag.
        viewModel.redeemShippingFragment = RedeemShippingVirtualFragment.newInstance(
            viewModel.panelist, viewModel.incentiveDetail?.redeemOptions,
            viewModel.incentiveDetail
        ) as RedeemShippingFragment

        supportFragmentManager.beginTransaction().add(
            R.id.redeem_shipping_detail_fragment, viewModel.redeemShippingFragment!!,
            "RedeemShippingVirtualFragment"
        ).commit()
    }

    override fun setPhysicalShippingLayout() {
        // Same as the virtual layout but with the physical form and its own tag, in the same
        // container.
        viewModel.redeemShippingFragment = RedeemShippingPhysicalFragment.newInstance(
            viewModel.panelist, viewModel.incentiveDetail?.redeemOptions,
            viewModel.incentiveDetail
        ) as RedeemShippingFragment

        supportFragmentManager.beginTransaction().add(
            R.id.redeem_shipping_detail_fragment, viewModel.redeemShippingFragment!!,
            "RedeemShippingPhysicalFragment"
        ).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consumed = false
        when (item.itemId) {
            // The toolbar's up arrow is treated like a back press and reported as consumed.
            android.R.id.home -> {
                this.onBackPressed()

                consumed = true
            }
            else -> {
                consumed = super.onOptionsItemSelected(item)
            }
        }
        return consumed
    }

    companion object {
        /**
         * Intent extra keys that callers must use when starting this activity; onCreate reads
         * both.
         */
        const val INCENTIVE_DETAIL = "incentive-detail"
        const val PANELIST = "panelist"
        /**
         * Compared in the result callback with the child's REDEEM_SUCCESS_CODE extra to decide
         * whether to finish.
         */
        const val REDEEM_SUCCESS_CODE = 22
        const val EDIT_SHIPPING_CONTACT_CODE = 23
        const val ADD_SHIPPING_CONTACT_CODE = 24
    }
}
