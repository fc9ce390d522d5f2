/*
 * Fills the first step of the premium proposal with reward figures taken from an incentivization
 * policy. newInstance stores the policy in the fragment arguments, onCreate reads it back, and
 * onViewCreated renders it. Rendering branches on the policy type: a classic policy shows
 * per-survey rewards and hides the frequency label, while a payroll policy shows weekly or monthly
 * rewards plus the frequency label. The host context must implement
 * OnFragmentPremiumProposalListener, and the "more info" button forwards its clicks to it.
 */
package com.torreno.pokey.presentation.ui.fragments.premium

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.panelist.ClassicPolicy
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicy
import com.torreno.pokey.presentation.model.panelist.PayrollPolicy
import com.torreno.pokey.presentation.ui.fragments.BaseFragment

/**
 * Bundle key shared by newInstance, which writes the policy, and onCreate, which reads it back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [PremiumProposalStepOneFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PremiumProposalStepOneFragment : BaseFragment() {
    /**
     * Stays null when no arguments were set or the stored policy was null, and then no reward text
     * is filled in.
     */
    private var incentivizationPolicy: IncentivizationPolicy? = null
    /**
     * Set in onAttach and cleared in onDetach, so clicks that arrive while detached do nothing.
     */
    private var listener: OnFragmentPremiumProposalListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            incentivizationPolicy = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_premium_proposal_step_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, because every setter below looks its views up through
        // requireView().
        initView()

    }

    private fun initView() {

        // With a null policy the reward views keep their layout defaults, but the button listener
        // below is still attached.
        incentivizationPolicy?.let {
            if (it is ClassicPolicy) {
                setClassicPolicy(it)
            } else {
                setPayrollPolicy(it as PayrollPolicy)
            }

        }


        requireView().findViewById<Button>(R.id.button_more_info_about_premium).setOnClickListener {
            listener?.clickMoreInfoAboutPremium()
        }

    }

    private fun setPayrollPolicy(payrollPolicy: PayrollPolicy) {

        // Only the exact value "WEEKLY" takes this branch; any other value, null included, falls
        // through to the monthly texts.
        if (payrollPolicy.periodLength == "WEEKLY") {
            // For example, with periodPaymentPerDevice 5 and firstInstallPayment 20, the extra
            // badge reads "+ 5", the weekly description is formatted with 5, and the welcome badge
            // reads "20".
            setKorusExtraPerWeek(payrollPolicy.periodPaymentPerDevice)
            var frequency = getString(R.string.FLEX_W_PREMIUM_PREVIEW_INCENTIVATION_QUANTITY)
            showPayrollFrequency(frequency)
            setKorusWelcomeWeek(payrollPolicy.firstInstallPayment)
        } else {
            setKorusExtraPerMonth(payrollPolicy.periodPaymentPerDevice)
            var frequency = getString(R.string.FLEX_M_PREMIUM_PREVIEW_INCENTIVATION_QUANTITY)
            showPayrollFrequency(frequency)
            setKorusWelcomeMonth(payrollPolicy.firstInstallPayment)
        }
    }

    /**
     * A classic policy has no period, so the frequency label is hidden rather than filled in.
     */
    private fun setClassicPolicy(classicPolicy: ClassicPolicy) {
        setKorusExtraPerSurvey(classicPolicy.surveyPaymentPerDevice)
        setKorusWelcomeSurvey(classicPolicy.firstInstallPayment)
        hidePayrollFrequency()
    }

    /**
     * Makes the label visible again and sets its text, so the same view serves both payroll
     * periods.
     */
    private fun showPayrollFrequency(frequency: String) {
        requireView().findViewById<TextView>(R.id.text_view_payroll_frequency).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_view_payroll_frequency).text = frequency
    }

    private fun hidePayrollFrequency() {
        requireView().findViewById<TextView>(R.id.text_view_payroll_frequency).visibility = View.GONE
    }

    /**
     * The amount is formatted into the monthly string resource for the description and also shown
     * as "+ amount" in the badge.
     */
    private fun setKorusExtraPerMonth(korus: Int?) {
        requireView().findViewById<TextView>(R.id.text_view_korus_extra_description).text = fromHtmlToString(getString(R.string.FLEX_M_PREMIUM_PREVIEW_INCENTIVATION_1_ANDROID, korus))
        requireView().findViewById<TextView>(R.id.text_view_korus_extra_premium).text = "+ $korus"
    }

    private fun setKorusExtraPerWeek(korus: Int?) {
        requireView().findViewById<TextView>(R.id.text_view_korus_extra_description).text = fromHtmlToString(getString(R.string.FLEX_W_PREMIUM_PREVIEW_INCENTIVATION_1_ANDROID, korus))
        requireView().findViewById<TextView>(R.id.text_view_korus_extra_premium).text = "+ $korus"
    }

    private fun setKorusExtraPerSurvey(korus: Int?) {
        requireView().findViewById<TextView>(R.id.text_view_korus_extra_description).text = fromHtmlToString(getString(R.string.PREMIUM_PREVIEW_INCENTIVATION_1_ANDROID, korus))
        requireView().findViewById<TextView>(R.id.text_view_korus_extra_premium).text = "+ $korus"
    }

    /**
     * The welcome reward badge shows the bare number, with no "+" prefix, unlike the extra badge.
     */
    private fun setKorusWelcomeMonth(korus: Int?) {
        requireView().findViewById<TextView>(R.id.text_view_welcome_reward_description).text = fromHtmlToString(getString(R.string.FLEX_M_PREMIUM_PREVIEW_INCENTIVATION_2_ANDROID, korus))
        requireView().findViewById<TextView>(R.id.text_view_korus_reward_premium).text = korus.toString()
    }

    private fun setKorusWelcomeWeek(korus: Int?) {
        requireView().findViewById<TextView>(R.id.text_view_welcome_reward_description).text = fromHtmlToString(getString(R.string.FLEX_W_PREMIUM_PREVIEW_INCENTIVATION_2_ANDROID, korus))
        requireView().findViewById<TextView>(R.id.text_view_korus_reward_premium).text = korus.toString()
    }

    private fun setKorusWelcomeSurvey(korus: Int?) {
        requireView().findViewById<TextView>(R.id.text_view_welcome_reward_description).text = fromHtmlToString(getString(R.string.PREMIUM_PREVIEW_INCENTIVATION_2_ANDROID, korus))
        requireView().findViewById<TextView>(R.id.text_view_korus_reward_premium).text = korus.toString()
    }

    /**
     * The host must implement the listener; otherwise attaching fails at once with a
     * RuntimeException instead of later, on a click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentPremiumProposalListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentPremiumProposalListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * Contract for the host; both proposal steps call into this one interface.
     */
    interface OnFragmentPremiumProposalListener {
        fun clickAcceptProposal()
        fun clickMoreInfoAboutPremium()
        fun showLorvitecMessage()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment PremiumProposalStepOneFragment.
         */
        @JvmStatic
        fun newInstance(param1: IncentivizationPolicy?) =
                PremiumProposalStepOneFragment().apply {
                    // The policy travels as a Parcelable in the arguments Bundle, so onCreate can
                    // read it back whenever the fragment is created again.
                    arguments = Bundle().apply {
                        putParcelable(ARG_PARAM1, param1)
                    }
                }
    }
}
