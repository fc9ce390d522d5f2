/*
 * Renders the second proposal step, where the user accepts the premium offer. The policy is passed
 * through the arguments in the same way as in the first step, and the same
 * OnFragmentPremiumProposalListener from that step is required of the host. The first description
 * is always set. The second is filled only when a policy is present, with its wording picked by
 * the policy type and, for payroll, by the period.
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
 * Key used both by newInstance and by onCreate; it has the same value as the key in the first
 * step's file, but this constant is private to this file.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [PremiumProposalStepTwoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PremiumProposalStepTwoFragment : BaseFragment() {

    private var incentivizationPolicy: IncentivizationPolicy? = null

    /**
     * Reuses the first step's listener interface, so a single host implementation serves both
     * fragments.
     */
    private var listener: PremiumProposalStepOneFragment.OnFragmentPremiumProposalListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            incentivizationPolicy = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_premium_proposal_step_two, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intiView()
    }

    private fun intiView() {
        // The button disables itself before notifying the listener, so further taps on this view
        // cannot call clickAcceptProposal again.
        requireView().findViewById<Button>(R.id.button_accept_premium_proposal).setOnClickListener {
            requireView().findViewById<Button>(R.id.button_accept_premium_proposal).isEnabled = false
            listener?.clickAcceptProposal()
        }

        // Set whether or not a policy exists; only the second description depends on the policy.
        requireView().findViewById<TextView>(R.id.text_view_description_1).text = fromHtmlToString(getString(R.string.PREMIUM_PROPOSAL_STEP_1_TEXT_ANDROID))

        incentivizationPolicy?.let {
            if (it is ClassicPolicy) {
                setClassicPolicy(it)
            } else {
                setPayrollPolicy(it as PayrollPolicy)
            }

        }
    }

    private fun setPayrollPolicy(payrollPolicy: PayrollPolicy) {
        // As in the first step, any period other than exactly "WEEKLY" is shown with the monthly
        // text.
        if (payrollPolicy.periodLength == "WEEKLY") {
            setDescriptionPayrollWeek(payrollPolicy)
        } else {
            setDescriptionPayrollMoth(payrollPolicy)
        }
    }

    /**
     * The per-period payment is the first format argument and the first-install payment the
     * second; for example, 5 and 20 fill the monthly template in that order.
     */
    private fun setDescriptionPayrollMoth(payrollPolicy: PayrollPolicy) {
        requireView().findViewById<TextView>(R.id.text_view_description_2).text =
                fromHtmlToString(getString(R.string.FLEX_M_PREMIUM_PROPOSAL_STEP_2_TEXT_ANDROID, payrollPolicy.periodPaymentPerDevice, payrollPolicy.firstInstallPayment))
    }

    private fun setDescriptionPayrollWeek(payrollPolicy: PayrollPolicy) {
        requireView().findViewById<TextView>(R.id.text_view_description_2).text =
                fromHtmlToString(getString(R.string.FLEX_W_PREMIUM_PROPOSAL_STEP_2_TEXT_ANDROID, payrollPolicy.periodPaymentPerDevice, payrollPolicy.firstInstallPayment))
    }

    private fun setClassicPolicy(classicPolicy: ClassicPolicy) {
        val surveysExtraReward = classicPolicy.surveyPaymentPerDevice
        val activeDevices = classicPolicy.maxActiveDevicesForIncentivization
        val welcomeReward = incentivizationPolicy?.firstInstallPayment

        // The per-survey payment and the first-install payment fill the classic template as its
        // first and second arguments.
        requireView().findViewById<TextView>(R.id.text_view_description_2).text = fromHtmlToString(getString(R.string.PREMIUM_PROPOSAL_STEP_2_TEXT_ANDROID, classicPolicy.surveyPaymentPerDevice, classicPolicy.firstInstallPayment))
    }

    /**
     * Attaching fails with a RuntimeException unless the host implements the shared listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PremiumProposalStepOneFragment.OnFragmentPremiumProposalListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentPremiumProposalListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means an accept tap after detach reaches no host.
        listener = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment PremiumProposalStepTwoFragment.
         */
        @JvmStatic
        fun newInstance(param1: IncentivizationPolicy?) =
                PremiumProposalStepTwoFragment().apply {
                    // Same argument layout as the first step, so both steps can be built from the
                    // same policy object.
                    arguments = Bundle().apply {
                        putParcelable(ARG_PARAM1, param1)
                    }
                }
    }
}
