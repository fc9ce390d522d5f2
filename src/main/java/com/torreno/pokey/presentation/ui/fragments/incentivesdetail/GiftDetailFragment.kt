/*
 * Shows a gift incentive on top of the shared detail screen and adds a rating bar and a count of
 * ratings through GiftDetailView. The button label depends on param1.type being "PHYSICAL", while
 * the redeem screen chosen on click depends on param1.subclass being "TANGIBLE", so the two are
 * decided by different fields. Arguments from newInstance are read in onCreate, before the base
 * onViewCreated uses them.
 */
package com.torreno.pokey.presentation.ui.fragments.incentivesdetail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftDetailView

class GiftDetailFragment: IncentiveDetailFragment(), GiftDetailView {

    companion object {
        const val TAG = "GiftDetailFragment"

        @JvmStatic
        fun newInstance(param1: GiftDetailKt, korus: Int): GiftDetailFragment {
            return GiftDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, korus)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The cast fails if the stored parcel is absent or is not a GiftDetailKt; without any
            // arguments, panelistKorus stays 0.
            param1 = it.getParcelable<Parcelable>(ARG_PARAM1) as GiftDetailKt
            panelistKorus = it.getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.gift_detail_layout, container, false)
    }

    /**
     * Copies the average into the rating bar and the total into the count text; the view must
     * already exist, because both setters call requireView.
     */
    override fun initGiftInfo(feedbackStats: FeedbackStats) {
        setAverageRate(feedbackStats.average)
        setTotalRates(feedbackStats.totalRates)
    }

    override fun setItemDescription(description: String) {
        requireView().findViewById<TextView>(R.id.text_view_gift_description).text = description.fromHtmlToString()
    }

    override fun setButtonBuyText() {
        with (param1) {
            if (type == "PHYSICAL")
                requireView().findViewById<Button>(R.id.button_buy).text = getString(R.string.INCENTIVE_EXCHANGE_PHYSICAL_BUTTON)
            else
                requireView().findViewById<Button>(R.id.button_buy).text = getString(R.string.INCENTIVE_EXCHANGE_VIRTUAL_BUTTON)
        }
    }

    override fun setAverageRate(average: Float) {
        requireView().findViewById<RatingBar>(R.id.rating_bar_rate).rating = average
    }

    override fun setTotalRates(totalRates: Int) {
        // The total is formatted into the localized string, so 12 fills its placeholder, and the
        // StringBuffer serves as the TextView's CharSequence.
        val quantity = StringBuffer(getString(R.string.INCENTIVE_COMMENTS_NUMBER_ANDROID, totalRates))
        requireView().findViewById<TextView>(R.id.text_view_total_rate).text = quantity
    }

    override fun clickButtonBuy() {
        if (param1.subclass == "TANGIBLE") {
            // listener is non-null between onAttach and onDetach; the !! throws if a click arrives
            // outside that window.
            listener!!.openRedeemActivity(
                Intent(requireActivity(), RedeemPhysicalActivity::class.java)
            )
        } else {
            listener!!.openRedeemActivity(
                Intent(requireActivity(), RedeemVirtualActivity::class.java)
            )
        }
    }
}
