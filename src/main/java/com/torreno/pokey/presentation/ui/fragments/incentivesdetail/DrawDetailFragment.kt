/*
 * Shows a draw incentive: the base fragment fills the shared name, points, label and buy button,
 * while this subclass supplies the draw layout, the description view and the button text.
 * Arguments put in by newInstance are read back in onCreate, before onViewCreated needs param1 and
 * panelistKorus. Buying always opens the virtual redeem screen.
 */
package com.torreno.pokey.presentation.ui.fragments.incentivesdetail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity

class DrawDetailFragment: IncentiveDetailFragment() {

    companion object {
        const val TAG = "DrawDetailFragment"

        @JvmStatic
        fun newInstance(drawDetail: DrawDetailKt, korus: Int): DrawDetailFragment {
            // Inside the apply blocks, ARG_PARAM1 and ARG_PARAM2 resolve to the new fragment's
            // inherited keys, which are the same keys onCreate reads.
            return DrawDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, drawDetail)
                    putInt(ARG_PARAM2, korus)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The cast fails if the argument is missing or is not a DrawDetailKt; with no
            // arguments at all, param1 stays unset and panelistKorus keeps 0.
            param1 = it.getParcelable<Parcelable>(ARG_PARAM1) as DrawDetailKt
            panelistKorus = it.getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.draw_detail_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCommonFields(param1)
    }

    override fun setItemDescription(description: String) {
        requireView().findViewById<TextView>(R.id.text_view_draw_description).text = description.fromHtmlToString()
    }

    override fun setButtonBuyText() {
        requireView().findViewById<Button>(R.id.button_buy).text = getString(R.string.INCENTIVE_EXCHANGE_DRAW_BUTTON)
    }

    override fun setStatusButtonBuy(incentiveDetail: IncentiveDetail) {
        // Calling super first lets the presenter set the button state; a blank rules text then
        // overrides it with the out-of-stock message, which hides the buy button.
        super.setStatusButtonBuy(incentiveDetail)

        // Blank draw rules are treated as out of stock
        with (incentiveDetail as DrawDetailKt) {
            if (drawRules!!.isBlank()) {
                setNotStock()
            }
        }
    }

    override fun clickButtonBuy() {
        listener?.openRedeemActivity(Intent(requireActivity(), RedeemVirtualActivity::class.java))
    }
}
