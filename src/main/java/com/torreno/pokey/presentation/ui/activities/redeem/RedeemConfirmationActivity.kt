/*
 * Shows the result of confirming a redeem opened through a link. The link's query parameters are
 * copied into the injected view model's linkRedeemParams and initView is called. States that come
 * back go through updateState. A ConfirmationSuccess carries a Redeem whose redeemStatus string
 * picks one of the RedeemConfirmationView methods, and each of those rewrites the icon, texts and
 * button of the same layout in place. Both buttons leave for SplashActivity.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.redeem.Redeem
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemConfirmationViewModel
import com.torreno.pokey.presentation.viewmodels.states.RedeemConfirmationState
import javax.inject.Inject

class RedeemConfirmationActivity : BaseActivity(), RedeemConfirmationView {

    /**
     * The field is lateinit and filled by onInject, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: RedeemConfirmationViewModel

    override fun onInject(appComponent: AppComponent) {
        appComponent.redeemConfirmationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_confirmation)
        // Both observers are registered before handleIntent calls initView, and they are bound to
        // this activity's lifecycle.
        viewModel.state.observe(this) {
            updateState(it)
        }
        viewModel.commonStates.observe(this) {
            updateCommonStates(it)
        }
        handleIntent(intent)
    }

    /**
     * When the running instance is reused for a new link, the previous parameters are overwritten
     * and initView runs again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The three parameters are written before initView so that they are in place when it runs.
     */
    private fun handleIntent(intent: Intent) {
        val data = intent.data
        val redeemToken = data?.getQueryParameter("redeemToken")
        viewModel.linkRedeemParams.redeemToken = redeemToken.toString()
        val panelistId = data?.getQueryParameter("panelistId")
        viewModel.linkRedeemParams.panelistId = panelistId.toString()
        val shop = data?.getQueryParameter("shop")
        viewModel.linkRedeemParams.shop = shop.toString()
        viewModel.initView()
    }

    /**
     * Each kind of state maps to one handler, and a ConfirmationSuccess passes its Redeem on to
     * confirmationEnded.
     */
    private fun updateState(it: RedeemConfirmationState) {
        when (it) {
            is RedeemConfirmationState.ConfirmationSuccess -> confirmationEnded(it.redeem)
            is RedeemConfirmationState.Error -> redeemConfirmationError(it.throwable)
            is RedeemConfirmationState.OpenDonationsBlog -> openDonationsBlog(it.url)
        }
    }

    /**
     * The system picks the handler for the ACTION_VIEW intent, and finish keeps Back from
     * returning here.
     */
    private fun openDonationsBlog(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        finish()
    }

    /**
     * This uses the same red background, error icon and title as confirmationExpired, but with the
     * generic error body text.
     */
    private fun redeemConfirmationError(throwable: Throwable) {
        findViewById<RelativeLayout>(R.id.rootLayout).setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.pureRed))
        findViewById<ImageView>(R.id.image_view_confirm).setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_error_redeem))
        findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text = getString(R.string.REDEEM_CONFIRMATION_EXPIRED_TITLE)
        findViewById<TextView>(R.id.text_view_redeem_confirmation_body).text = getString(R.string.REDEEM_CONFIRMATION_ERROR_TEXT)
        findViewById<TextView>(R.id.go_to_shop_button).text = getString(R.string.GOTIT_BUTTON)
    }

    /**
     * For example, CONFIRMATION_SUCCESS goes to confirmationSuccess with the incentive type. Any
     * status not listed here falls to showLorvitecMessage with the error drawable.
     */
    private fun confirmationEnded(redeem: Redeem) {
        when (redeem.redeemStatus) {
            "ALREADY_CONFIRMED" -> alreadyConfirmed()
            "CONFIRMATION_EXPIRED" -> confirmationExpired()
            "STOCK_NOT_ENOUGH" -> stockNotEnough()
            "CONFIRMATION_SUCCESS" -> confirmationSuccess(redeem.incentiveType)
            "KORUS_NOT_ENOUGH" -> korusNotEnough()
            else -> showLorvitecMessage("Error", R.drawable.ic_error)
        }
    }

    override fun openSplashActivity() {
        startActivity(Intent(applicationContext, SplashActivity::class.java))
        finish()
    }

    /**
     * DIGITAL and DONATION get their own texts, and any other value, null included, gets the
     * physical texts. All three then share the button label, the dark green background and the
     * confirmation icon.
     */
    override fun confirmationSuccess(incentiveType: String?) {
        if (incentiveType == "DIGITAL") {
            findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text =
                getString(R.string.EXCHANGE_DIGITAL_SUCCESS_TITLE)
            findViewById<TextView>(R.id.text_view_redeem_confirmation_body).text =
                getString(R.string.EXCHANGE_DIGITAL_SUCCESS_TEXT)
        } else if (incentiveType == "DONATION") {
            findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text =
                getString(R.string.EXCHANGE_DONATION_SUCCESS_TITLE)
            // For donations the plain body is hidden and a separate clickable body is shown. Its
            // click is sent to the view model rather than straight to a browser.
            findViewById<TextView>(R.id.text_view_redeem_confirmation_body).visibility =
                View.GONE
            findViewById<TextView>(R.id.text_view_donation_redeem_confirmation_body).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.text_view_donation_redeem_confirmation_body).setOnClickListener {
                viewModel.clickDonationsBlog()
            }
    } else {
            findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text =
                getString(R.string.EXCHANGE_PHYSICAL_SUCCESS_TITLE)
            findViewById<TextView>(R.id.text_view_redeem_confirmation_body).text =
                getString(R.string.EXCHANGE_PHYSICAL_SUCCESS_TEXT)
        }
        findViewById<TextView>(R.id.go_to_shop_button).text = getString(R.string.GOTIT_BUTTON)
        findViewById<RelativeLayout>(R.id.rootLayout).setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.green_dark))
        findViewById<ImageView>(R.id.image_view_confirm).setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_redeem_confirmation))
    }

    /**
     * Only the icon, the texts and the go-to-shop label are set, so the background colour and body
     * visibility stay as the layout or an earlier state left them.
     */
    override fun korusNotEnough() {
        findViewById<ImageView>(R.id.image_view_confirm).setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_korus))
        findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text = getString(R.string.REDEEM_CONFIRMATION_NOT_KORUS_TITLE)
        findViewById<TextView>(R.id.text_view_redeem_confirmation_body).text = getString(R.string.REDEEM_CONFIRMATION_NOT_KORUS_TEXT)
        findViewById<TextView>(R.id.go_to_shop_button).text = getString(R.string.GO_TO_SHOP)
    }

    override fun stockNotEnough() {
        findViewById<ImageView>(R.id.image_view_confirm).setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_not_stock))
        findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text = getString(R.string.REDEEM_CONFIRMATION_NOT_STOCK_TITLE)
        findViewById<TextView>(R.id.text_view_redeem_confirmation_body).text = getString(R.string.REDEEM_CONFIRMATION_NOT_STOCK_TEXT)
        findViewById<TextView>(R.id.go_to_shop_button).text = getString(R.string.GO_TO_SHOP)
    }

    /**
     * Unlike the not-enough and already-confirmed cases, this also sets the background, replacing
     * any colour an earlier state left.
     */
    override fun confirmationExpired() {
        findViewById<RelativeLayout>(R.id.rootLayout).setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.pureRed))
        findViewById<ImageView>(R.id.image_view_confirm).setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_error_redeem))

        findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text = getString(R.string.REDEEM_CONFIRMATION_EXPIRED_TITLE)
        findViewById<TextView>(R.id.text_view_redeem_confirmation_body).text = getString(R.string.REDEEM_CONFIRMATION_EXPIRED_TEXT)
        findViewById<TextView>(R.id.go_to_shop_button).text = getString(R.string.GOTIT_BUTTON)
    }

    /**
     * Like korusNotEnough, this leaves the background as it is, but it labels the button with the
     * got-it text.
     */
    override fun alreadyConfirmed() {
        findViewById<ImageView>(R.id.image_view_confirm).setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_check))
        findViewById<TextView>(R.id.text_view_redeem_confirmation_title).text = getString(R.string.REDEEM_CONFIRMATION_ALREADY_DONE_TITLE)
        findViewById<TextView>(R.id.text_view_redeem_confirmation_body).text = getString(R.string.REDEEM_CONFIRMATION_ALREADY_DONE_TEXT)
        findViewById<TextView>(R.id.go_to_shop_button).text = getString(R.string.GOTIT_BUTTON)
    }

    /**
     * The View parameter fits the signature that a layout's android:onClick attribute calls, and
     * its argument is ignored.
     */
    fun clickButtonClose(view: View) {
        openSplashActivity()
    }

    /**
     * The content and the button are swapped out for the Lottie progress view, and hideProgress
     * reverses the same three views.
     */
    override fun showProgress() {
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.main_layout).visibility = View.GONE
        findViewById<TextView>(R.id.go_to_shop_button).visibility = View.GONE
    }

    override fun hideProgress() {
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.GONE
        findViewById<LinearLayout>(R.id.main_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.go_to_shop_button).visibility = View.VISIBLE
    }

    /**
     * This does not open a shop screen; it returns to SplashActivity exactly as clickButtonClose
     * does.
     */
    fun clickGoToShop(view: View) {
        openSplashActivity()
    }
}
