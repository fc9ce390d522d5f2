/*
 * Shows one page of the premium tour, set up from arguments that newInstance packs and onCreate
 * reads back. onCreateView builds a view only for page 0: it inflates the first tour layout,
 * writes the payment text from the incentivization policy and shows or hides the DAM-only block
 * according to the flag. Any other page number, including a missing one, yields no view at all.
 */
package com.torreno.pokey.presentation.ui.fragments.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.panelist.ClassicPolicyUi
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi
import com.torreno.pokey.presentation.model.panelist.PayrollPolicyUi
import com.torreno.pokey.presentation.ui.fragments.BaseFragment

class PremiumSlideTourFragment : BaseFragment() {

    /**
     * Stays null when the fragment has no arguments, which sends onCreateView to its else branch.
     */
    private var mPageNumber: Int? = null
    private lateinit var textViewLastStep: TextView
    private lateinit var damLayout: RelativeLayout
    private var incentivizationPolicy: IncentivizationPolicyUi? = null
    private var isDam: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt gives 0 for a missing key, so a bundle without this key still renders
            // page 0.
            mPageNumber = it.getInt(MY_PAGE)
            incentivizationPolicy = it.getParcelable(INCENTIVIZATION_POLICY)
            isDam = it.getBoolean(IS_DAM)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return when (mPageNumber) {
            0 -> {
                val view = inflater.inflate(R.layout.fragment_premium_tour_1, container, false)

                // Both lateinit views are assigned only on page 0, and they must be assigned
                // before the setters below run; on other pages they are never set.
                textViewLastStep = view.findViewById(R.id.text_view_premium_tour_description)
                damLayout = view.findViewById(R.id.layout_only_dam)

                // With no policy, the description keeps whatever text the layout defines.
                incentivizationPolicy?.let { setIncentivizationPolicyText(it) }

                setDamMessage(isDam)

                view
            }

            else -> return null
        }
    }

    private fun setDamMessage(dam: Boolean) {
        if (dam) {
            damLayout.visibility = View.VISIBLE
        } else {
            damLayout.visibility = View.GONE
        }
    }

    private fun setIncentivizationPolicyText(incentivizationPolicy: IncentivizationPolicyUi) {
        // A policy that is not PayrollPolicyUi is cast to ClassicPolicyUi, so only these two
        // subtypes are handled.
        if (incentivizationPolicy is PayrollPolicyUi) {
            setPayrollPolicyText(incentivizationPolicy)
        } else {
            setClassicPolicyText(incentivizationPolicy as ClassicPolicyUi)
        }
    }

    private fun setClassicPolicyText(classicPolicy: ClassicPolicyUi) {
        // Both policy variants fill the same format string; only the second argument differs,
        // which here is the per-device survey payment.
        val receivedString = getString(R.string.PREMIUM_WALKTHROUGH_TEXT_ANDROID,
            classicPolicy.firstInstallPayment,
            classicPolicy.surveyPaymentPerDevice)

        textViewLastStep.text = receivedString.fromHtmlToString()
    }

    private fun setPayrollPolicyText(payrollPolicy: PayrollPolicyUi) {
        // The second format argument here is the per-device period payment, in place of the survey
        // payment used for the classic policy.
        val receivedString = getString(R.string.PREMIUM_WALKTHROUGH_TEXT_ANDROID,
            payrollPolicy.firstInstallPayment,
            payrollPolicy.periodPaymentPerDevice)

        textViewLastStep.text = receivedString.fromHtmlToString()
    }

    companion object {
        /** Argument keys of this fragment */
        private const val MY_PAGE = "param1"
        private const val INCENTIVIZATION_POLICY = "param2"
        private const val IS_DAM = "param3"

        /**
         * This method will be invoked when we need to set/init this fragment
         * @param mPageNumber Defines the current page number
         * @return A new instance of this fragment
         */
        @JvmStatic
        fun newInstance(mPageNumber: Int, incentivizationPolicy: IncentivizationPolicyUi?, isDam: Boolean): PremiumSlideTourFragment {
            val fragment = PremiumSlideTourFragment()
            val bundle = Bundle()
            bundle.putInt(MY_PAGE, mPageNumber)
            // A null policy may be stored; onCreateView then skips the description text.
            bundle.putParcelable(INCENTIVIZATION_POLICY, incentivizationPolicy)
            bundle.putBoolean(IS_DAM, isDam)
            fragment.arguments = bundle
            return fragment
        }
    }
}
