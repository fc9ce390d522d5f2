/*
 * Screen for redeeming a virtual incentive. It needs no shipping contact, so the redeem button is
 * enabled at once. When the view model's incentive is a DrawDetailKt, it shows the draw conditions
 * text and lets the user open the draw rules. The redeem button calls the view model's virtual
 * redeem.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.ui.activities.incentives.DrawRulesActivity
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel
import javax.inject.Inject

class RedeemVirtualActivity : RedeemActivity() {

    @Inject
    override lateinit var viewModel: RedeemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, because it reads the view model's incentive detail.
        setDrawRules()
        // Nothing needs to be loaded or chosen first, unlike the physical flow, which waits for a
        // shipping contact.
        enableRedeemButton()
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.redeemComponent.inject(this)
    }

    private fun setDrawRules() {
        // Only draw incentives show the conditions text. For any other type the view keeps its
        // layout visibility.
        if (viewModel.incentiveDetail is DrawDetailKt) {
            findViewById<TextView>(R.id.text_view_draw_rules).text = fromHtmlToString(
                getString(R.string.DRAW_CONDITIONS_ANDROID)
            )
            findViewById<TextView>(R.id.text_view_draw_rules).visibility = View.VISIBLE
        }
    }

    fun clickDrawRules(view: View) {
        startActivity(Intent(this, DrawRulesActivity::class.java).apply {
            // This cast holds only for draw incentives, which matches the case where setDrawRules
            // makes the rules text visible.
            putExtra("draw-rules-param", (viewModel.incentiveDetail as DrawDetailKt).drawRules)
            putExtra("draw-id-param", viewModel.incentiveDetail?.id)
        })
    }

    override fun setShippingLayout() {
        setVirtualShippingLayout()
    }

    //region BUTTONS

    fun clickButtonRedeem(view: View) {
        viewModel.redeemVirtualIncentive()
    }

}
