/*
 * Shows the detail screen of a donation unit: an animated unit counter, an icon loaded with Glide,
 * an HTML description and a buy button that opens RedeemVirtualActivity. newInstance stores the
 * unit and the panelist's korus as arguments, onCreate moves them into the base class's param1 and
 * panelistKorus, and onViewCreated renders param1. When the unit's remote provider is unreachable,
 * the buy button is marked out of stock. Every view lookup goes through view!!, so these setters
 * work only while the fragment's view exists.
 */
package com.torreno.pokey.presentation.ui.fragments.incentivesdetail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.TextViewProgressAnimation
import com.torreno.pokey.presentation.model.incentive.detail.DonationUnitKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationUnitDetailView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class DonationUnitFragment : IncentiveDetailFragment(), DonationUnitDetailView {
    /**
     * Uses the default-locale symbols unchanged, so the grouping separator in the unit counter
     * follows the device locale.
     */
    private val symbols = DecimalFormatSymbols.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws ClassCastException if the stored Parcelable is not a DonationUnitKt; a
            // missing korus reads as 0.
            param1 = it.getParcelable<Parcelable>(ARG_PARAM1) as DonationUnitKt
            panelistKorus = it.getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.donation_unit_detail_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // param1 must already hold a DonationUnitKt from onCreate, or this cast throws.
        initDonationUnitInfo(param1 as DonationUnitKt)
    }

    override fun initDonationUnitInfo(donationUnit: DonationUnitKt) {
        // Only totalUnits and iconUrl are drawn here; the description and button are set through
        // the other overridden setters.
        setDonationUnitProgress(donationUnit.totalUnits)
        setDonationUnitIcon(donationUnit.iconUrl)
    }

    override fun setItemDescription(description: String) {
        view!!.findViewById<TextView>(R.id.text_view_donation_unit_description).text = fromHtmlToString(description)
    }

    override fun setDonationUnitProgress(progress: Int) {
        // The counter animates towards the total and is formatted with grouping, e.g. 12000 shows
        // as 12,000 in a locale that groups with commas.
        view!!.findViewById<TextViewProgressAnimation>(R.id.text_view_donation_unit_progress).setTextAnimation(progress, DecimalFormat("###,###.##", symbols))
    }

    override fun setDonationUnitIcon(url: String) {
        // Every ".svg" in the URL is replaced with ".png" before loading, e.g. a path ending
        // heart.svg becomes heart.png; Glide.with(this) ties the request to this fragment's
        // lifecycle.
        Glide
                .with(this)
                .load(url.replace(".svg", ".png"))
                .into(view!!.findViewById<ImageView>(R.id.image_view_donation_unit))
    }

    override fun setButtonBuyText() {
        view!!.findViewById<Button>(R.id.button_buy).text = getString(R.string.INCENTIVE_EXCHANGE_DONATION_BUTTON)
    }

    override fun setStatusButtonBuy(incentiveDetail: IncentiveDetail) {
        super.setStatusButtonBuy(incentiveDetail)
        // Runs after the base decision, so an unreachable remote provider always ends in the
        // not-in-stock state.
        if (!(incentiveDetail as DonationUnitKt).remoteProviderReachable) setNotStock()
    }

    override fun clickButtonBuy() {
        // The non-null assertion throws NullPointerException if listener is null when the button
        // is clicked.
        listener!!.openRedeemActivity(Intent(requireActivity(), RedeemVirtualActivity::class.java))
    }

    companion object {
        const val TAG = "DonationUnitDetailFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 the donation unit to show.
         * @param korus the panelist's korus.
         * @return A new instance of fragment DonationUnitFragment.
         */
        @JvmStatic
        fun newInstance(param1: DonationUnitKt, korus: Int) =
                DonationUnitFragment().apply {
                    // Keys match those read in onCreate, so the unit and korus are restored from
                    // the arguments whenever the fragment is recreated.
                    arguments = Bundle().apply {
                        putParcelable(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, korus)
                    }
                }
    }
}
