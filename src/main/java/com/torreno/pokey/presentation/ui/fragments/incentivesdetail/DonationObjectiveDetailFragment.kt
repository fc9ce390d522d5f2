/*
 * Shows the detail screen of a donation objective: an animated percentage and progress bar, the
 * numeric goal, the number of contributors, an HTML description and a buy button that opens
 * RedeemVirtualActivity. newInstance packs the objective and the panelist's korus into the
 * arguments, onCreate unpacks them into the base class's param1 and panelistKorus, and
 * onViewCreated fills the views from param1. Numbers are formatted with a DecimalFormatSymbols
 * whose grouping separator is forced to a dot. Every setter looks its view up through view!!, so
 * it may run only while the fragment's view exists.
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
import com.torreno.pokey.presentation.extensions.ProgressBarAnimation
import com.torreno.pokey.presentation.extensions.TextViewProgressAnimation
import com.torreno.pokey.presentation.model.incentive.detail.DonationObjectiveKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationObjectiveDetailView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * A simple [Fragment] subclass.
 * Use the [DonationObjectiveDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DonationObjectiveDetailFragment : IncentiveDetailFragment(), DonationObjectiveDetailView {
    private val symbols = DecimalFormatSymbols.getInstance()

    init{
        // Forces a dot as thousands separator whatever the locale, so with the ###,###.## pattern
        // 1234567 formats as 1.234.567; Int values never show a decimal part.
        symbols.groupingSeparator = '.'
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws ClassCastException if the stored Parcelable is not a DonationObjectiveKt; a
            // missing korus reads as 0, the default of Bundle.getInt.
            param1 = it.getParcelable<Parcelable>(ARG_PARAM1) as DonationObjectiveKt
            panelistKorus = it.getInt(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.donation_objective_detail_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // param1 must already hold a DonationObjectiveKt from onCreate, or this cast throws.
        initDonationObjectiveInfo(param1 as DonationObjectiveKt)
    }

    override fun initDonationObjectiveInfo(donationObjective: DonationObjectiveKt) {
        setDonationObjectiveProgress(donationObjective.percentageRaised)
        setDonationObjectiveTotalGoal(donationObjective.numericalGoal)
        setDonationObjectiveTotalPeople(donationObjective.totalPeople)
    }

    override fun setDonationObjectiveProgress(progress: Int) {
        // The same progress value drives both the text counter and the bar, so both animations end
        // on the same number, e.g. 45 for 45 percent raised.
        view!!.findViewById<TextViewProgressAnimation>(R.id.text_view_objective_progress).setTextAnimationPercent(progress)
        view!!.findViewById<ProgressBarAnimation>(R.id.progress_objective).setProgressAnimation(progress)
    }

    override fun setDonationObjectiveTotalGoal(total: Int) {
        // A goal of 25000 is shown as 25.000.
        view!!.findViewById<TextView>(R.id.text_view_objective_total).text = DecimalFormat("###,###.##", symbols).format(total)
    }

    override fun setDonationObjectiveTotalPeople(total: Int) {
        // The grouped count is inserted into the localized string resource, so 1500 contributors
        // appear as 1.500 inside that text.
        view!!.findViewById<TextView>(R.id.text_view_total_people).text = getString(R.string.DONATION_TOTAL_COLABORATIONS_ANDROID, DecimalFormat("###,###.##", symbols).format(total))
    }

    override fun setItemDescription(description: String) {
        view!!.findViewById<TextView>(R.id.text_view_donation_objective_description).text = fromHtmlToString(description)
    }

    override fun setButtonBuyText() {
        view!!.findViewById<Button>(R.id.button_buy).text = getText(R.string.INCENTIVE_EXCHANGE_DONATION_BUTTON)
    }

    override fun setStatusButtonBuy(incentiveDetail: IncentiveDetail) {
        super.setStatusButtonBuy(incentiveDetail)
        // Runs after the base decision, so an unreachable remote provider always ends in the
        // not-in-stock state, whatever the base set.
        if (!(incentiveDetail as DonationObjectiveKt).remoteProviderReachable) setNotStock()
    }

    override fun clickButtonBuy() {
        // The non-null assertion throws NullPointerException if listener is null when the button
        // is clicked.
        listener!!.openRedeemActivity(Intent(requireActivity(), RedeemVirtualActivity::class.java))
    }

    companion object {
        const val TAG = "DonationObjectiveDetailFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 the donation objective to show.
         * @param korus the panelist's korus.
         * @return A new instance of fragment DonationObjectiveDetailFragment.
         */
        @JvmStatic
        fun newInstance(param1: DonationObjectiveKt, korus: Int) =
            DonationObjectiveDetailFragment().apply {
                // Keys match those read in onCreate; the arguments Bundle is kept when the
                // fragment is recreated, so the objective and korus are restored from it.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, korus)
                }
            }
    }
}
