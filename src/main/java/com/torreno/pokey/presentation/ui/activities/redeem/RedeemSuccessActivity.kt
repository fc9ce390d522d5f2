/*
 * Confirmation screen shown after a successful redeem, opened with a circular reveal animation. It
 * reads the panelist and incentive detail from the intent extras and hands them to the injected
 * presenter. The presenter calls back through RedeemSuccessView, for example setExchangeDrawText,
 * to fill in the body text. Each onResume records a success event through the presenter. Every way
 * out goes through onBackPressed, which always returns RESULT_OK with the redeem success code to
 * the caller.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView
import javax.inject.Inject
import kotlin.math.max

open class RedeemSuccessActivity : BaseActivity(), RedeemSuccessView {

    @Inject lateinit var presenter: RedeemSuccessPresenter
    /**
     * This is set only from the PANELIST_PARAM extra. onCreate and clickOpenHistory read it, so
     * the launching intent must include it.
     */
    lateinit var panelist: PanelistUi

    /**
     * This is the reveal circle centre in pixels, taken from the launching intent.
     */
    private var revealX: Int = 0
    private var revealY: Int = 0

    companion object {
        /**
         * These are the keys the caller uses to pass the reveal centre (as floats) and the two
         * parcelable arguments.
         */
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
        const val INCENTIVE_DETAIL_PARAM = "incentive-detail-param"
        const val PANELIST_PARAM = "email-param"
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.redeemSuccessComponentBuilder
            .viewContract(this)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_success)
        // Orientation is left unspecified on API 26 (Android 8.0) only, and is fixed to portrait
        // on every other version.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // With no extras at all, neither the view nor the animation is set up, and the root layout
        // keeps its layout visibility.
        intent.extras?.let { extras ->
            extras.getParcelable<PanelistUi>(PANELIST_PARAM)?.let {
                panelist = it
            }

            // The panelist is passed here straight after the optional assignment, so a missing
            // panelist extra fails at this point.
            initView(panelist, extras.getParcelable(INCENTIVE_DETAIL_PARAM))
            animatedLoadView(extras)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.saveRedeemSuccessEvent()
    }

    override fun initView(panelist: PanelistUi?, incentiveDetail: IncentiveDetail?) {
        presenter.initView(panelist, incentiveDetail)
    }

    //region ANIMATIONS

    private fun animatedLoadView(it: Bundle) {
        // The root stays hidden until revealActivity makes it visible, so the content doesn't
        // flash before the animation.
        findViewById<RelativeLayout>(R.id.rootLayout).visibility = View.INVISIBLE
        // get the center for the clipping circle
        revealX = it.getFloat(EXTRA_CIRCULAR_REVEAL_X, 100f).toInt()
        // If either coordinate is missing it defaults to 100. Fractions are cut off, so 250.7f
        // becomes 250.
        revealY = it.getFloat(EXTRA_CIRCULAR_REVEAL_Y, 100f).toInt()
        // reveal once the layout has been measured
        val viewTreeObserver = findViewById<RelativeLayout>(R.id.rootLayout).viewTreeObserver
        // Sizes are zero before the first layout, so the reveal waits for it. The listener removes
        // itself so the reveal runs only once.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    revealActivity(revealX, revealY)
                    findViewById<RelativeLayout>(R.id.rootLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    protected fun revealActivity(x: Int, y: Int) {
        // The radius is 10% larger than the longer side so the circle covers the corners, for
        // example 1080x1920 gives 1.1*1920 = 2112 px.
        val finalRadius = 1.1 * max(findViewById<RelativeLayout>(R.id.rootLayout).width, findViewById<RelativeLayout>(R.id.rootLayout).height)
        // create the animator for this view (the start radius is zero)
        val circularReveal = ViewAnimationUtils.createCircularReveal(findViewById<RelativeLayout>(R.id.rootLayout), x, y, 0f, finalRadius.toFloat())
        // The animation lasts 800 ms, and the accelerating interpolator makes it start slowly and
        // finish fast.
        circularReveal.duration = 800
        circularReveal.interpolator = AccelerateInterpolator()
        // make the view visible and start the animation
        findViewById<RelativeLayout>(R.id.rootLayout).visibility = View.VISIBLE
        circularReveal.start()
    }

    //endregion

    override fun setExchangeDrawText(email: String) {
        // The email is placed into the localized HTML string, which is then converted to styled
        // text.
        findViewById<TextView>(R.id.text_view_redeem_success_body).text = fromHtmlToString(
            getString(R.string.EXCHANGE_DRAW_TEXT_ANDROID, email)
        )
    }

    override fun setExchangeDigitalText(email:String) {
    }

    fun clickButtonClose(view: View) {
        onBackPressed()
    }

    fun clickOpenHistory(view: View) {
        val goToHistory = Intent(this, HistoryActivity::class.java)
        // The history screen gets the panelist's point total, so the panelist has to be set.
        goToHistory.putExtra("points_panelist_param", panelist.points)
        startActivity(goToHistory)
        overridePendingTransition(R.anim.enter_activity_bottom, R.anim.exit_activity)
        // This screen closes right after history opens, so the caller still gets the success
        // result.
        onBackPressed()
    }

    /**
     * Closing, the back button and opening history all end here. Each one returns RESULT_OK with
     * RedeemActivity.REDEEM_SUCCESS_CODE and then finishes.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent().putExtra("REDEEM_SUCCESS_CODE", RedeemActivity.REDEEM_SUCCESS_CODE))
        finish()
    }
}
