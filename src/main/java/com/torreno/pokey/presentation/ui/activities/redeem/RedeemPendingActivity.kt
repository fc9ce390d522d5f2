/*
 * Shows a pending-redeem screen whose body text includes the panelist's email, revealed by a
 * circular animation that grows from a point passed in the intent extras. onCreate reads the
 * PanelistUi and the reveal coordinates from those extras. With no extras at all, neither the text
 * nor the animation is set up. Closing by the button or by Back finishes with RESULT_OK and a
 * REDEEM_SUCCESS_CODE extra.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import kotlin.math.max

open class RedeemPendingActivity : BaseActivity() {

    companion object {
        const val PANELIST_PARAM = "email-param"
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
    }

    lateinit var panelist: PanelistUi

    private var revealX = 0
    private var revealY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_pending)
        intent.extras?.let {
            val emailParam = it.getParcelable<PanelistUi>(PANELIST_PARAM)
            if (emailParam != null) {
                panelist = emailParam
            }
            initView(panelist)
            animatedLoadView(it)
        }
    }

    private fun animatedLoadView(it: Bundle) {
        // The root is hidden here and shown by revealActivity. The reveal waits for the first
        // global layout because the view has no size before then, and the listener removes itself
        // so it runs once. Missing coordinates default to 100.
        findViewById<RelativeLayout>(R.id.rootLayout).visibility = View.INVISIBLE
        val viewTreeObserver = findViewById<RelativeLayout>(R.id.rootLayout).viewTreeObserver
        revealX = it.getFloat(EXTRA_CIRCULAR_REVEAL_X, 100F).toInt()
        revealY = it.getFloat(EXTRA_CIRCULAR_REVEAL_Y, 100F).toInt()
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
        // The radius is the larger side times 1.1; for example, a 1080 by 1920 root gives 2112
        // pixels. The 800 ms animation speeds up as it grows.
        val finalRadius = (max(findViewById<RelativeLayout>(R.id.rootLayout).width, findViewById<RelativeLayout>(R.id.rootLayout).height) * 1.1).toFloat()

        val circularReveal = ViewAnimationUtils.createCircularReveal(findViewById<RelativeLayout>(R.id.rootLayout), x, y, 0f, finalRadius)
        circularReveal.duration = 800
        circularReveal.interpolator = AccelerateInterpolator()

        // make the view visible and start the animation
        findViewById<RelativeLayout>(R.id.rootLayout).visibility = View.VISIBLE
        circularReveal.start()
    }

    private fun initView(panelist: PanelistUi) {
        // A missing pii or email gives an empty string, so the formatted text is still shown.
        val email = panelist.pii?.email ?: ""
        setConfirmationText(email)
    }

    private fun setConfirmationText(email: String) {
        val bodyTextView = findViewById<TextView>(R.id.text_view_redeem_pending_body)
        val confirmationText = getString(R.string.EXCHANGE_PENDING_TEXT_ANDROID, email)
        bodyTextView.text = fromHtmlToString(confirmationText)
    }

    fun clickButtonClose(view: View) {
        onBackPressed()
    }

    /**
     * This replaces the default Back handling without calling super and returns RESULT_OK carrying
     * RedeemActivity.REDEEM_SUCCESS_CODE. clickButtonClose also comes through here.
     */
    override fun onBackPressed() {
        val returnIntent = Intent().apply {
            putExtra("REDEEM_SUCCESS_CODE", RedeemActivity.REDEEM_SUCCESS_CODE)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
