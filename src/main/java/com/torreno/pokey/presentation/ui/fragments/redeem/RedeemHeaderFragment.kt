/*
 * Shows the header of a redeem screen: the incentive's name, its unit price and the total for the
 * chosen number of units. onCreate reads the incentive, its restrictions and panelistKorus from
 * the arguments, and onViewCreated calls initHeader, which configures the StepperView's limits and
 * price and shows the total for INITIAL_AMOUNT. StepperView callbacks then either recompute the
 * total and pass the unit count to the host, or turn limit events into warning messages for the
 * host to show.
 */
package com.torreno.pokey.presentation.ui.fragments.redeem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.extensions.StepperView
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.incentive.detail.Restrictions
import com.torreno.pokey.presentation.ui.fragments.BaseFragment

/**
 * [RedeemHeaderFragment.RedeemHeaderFragmentListener] interface
 * to handle interaction events.
 */
class RedeemHeaderFragment : BaseFragment(), RedeemHeaderView, StepperView.StepperViewListener {

    /**
     * Set in onAttach and cleared in onDetach; every call goes through ?., so nothing is reported
     * while the fragment is detached.
     */
    private var listener: RedeemHeaderFragmentListener? = null
    private var incentiveDetail: IncentiveDetail? = null
    private var incentiveRestrictions: Restrictions? = null
    private var panelistKorus: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            incentiveDetail = it.getParcelable(ARG_PARAM1)
            incentiveRestrictions = it.getParcelable(ARG_PARAM2)
            // getInt returns 0 if the key is absent, so panelistKorus is non-null whenever
            // arguments exist.
            panelistKorus = it.getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_redeem_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement RedeemHeaderFragmentListener, otherwise attaching throws
        // a RuntimeException.
        if (context is RedeemHeaderFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentPremiumProposalListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface RedeemHeaderFragmentListener {
        fun updateUnits(units: Int)
        fun showWarningMessage(message: String, iconResource: Int)
    }

    override fun initHeader() {
        // Every line looks the stepper up again through requireView, so this must run after the
        // view exists; it is called from onViewCreated for that reason.
        requireView().findViewById<StepperView>(R.id.stepper_view).addListener(this)
        // The !! operators require arguments from newInstance with a non-null maxUnitsRedeem;
        // without them initHeader throws NullPointerException.
        requireView().findViewById<StepperView>(R.id.stepper_view).setHigherLimit(incentiveRestrictions!!.maxUnitsRedeem!!)
        requireView().findViewById<StepperView>(R.id.stepper_view).setPanelistKorus(panelistKorus!!)
        requireView().findViewById<StepperView>(R.id.stepper_view).setItemPrice(incentiveDetail!!.points)
        setName(incentiveDetail!!.name)
        setPrice(incentiveDetail!!.points)
        // Shows the starting total and also reports the unit count to the host; for example, a
        // price of 250 points gives 250 × 1 = 250 and updateUnits(1).
        calculateTotal(INITIAL_AMOUNT)
    }

    override fun setPrice(price: Int) {
        requireView().findViewById<TextView>(R.id.text_view_incentive_points).text = PresentationUtils.formatPoints(price.toString())
    }

    override fun setName(name: String) {
        requireView().findViewById<TextView>(R.id.text_view_incentive_name).text = name
    }

    override fun calculateTotal(amount: Int) {
        // The amount is treated as the unit count, not a step; for example, 250 points × 3 units
        // shows 750, and updateUnits(3) follows.
        val total = incentiveDetail!!.points * amount
        requireView().findViewById<TextView>(R.id.text_view_total_incentive_points).text = PresentationUtils.formatPoints(total)
        listener?.updateUnits(amount)
    }

    /**
     * Raising and lowering the count both recompute from the amount the stepper passes in.
     */
    override fun plusAmount(amount: Int) {
        calculateTotal(amount)
    }

    override fun lessMount(amount: Int) {
        calculateTotal(amount)
    }

    /**
     * Each limit callback shows its own string with the same warning icon, and only while a
     * listener is attached.
     */
    override fun lowerLimit() {
        listener?.let {
            val errorMessage = getString(R.string.ERROR_MINIMUM_REACHED)
            it.showWarningMessage(errorMessage, R.drawable.ic_warning)
        }
    }

    override fun higherLimit() {
        listener?.let {
            val errorMessage = getString(R.string.ERROR_MAXIMUM_REACHED)
            it.showWarningMessage(errorMessage, R.drawable.ic_warning)
        }
    }

    /**
     * Raised by the stepper when panelistKorus, which it received in initHeader, cannot cover the
     * requested units.
     */
    override fun notEnoughKorus() {
        listener?.let {
            val errorMessage = getString(R.string.ERROR_QUANTITY_SHELLS)
            it.showWarningMessage(errorMessage, R.drawable.ic_warning)
        }
    }

    companion object {

        const val TAG = "RedeemHeaderFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param incentiveDetail Parameter 1.
         * @param restrictions Parameter 2.
         * @return A new instance of fragment RedeemHeaderFragment.
         */

        @JvmStatic
        fun newInstance(incentiveDetail: IncentiveDetail, restrictions: Restrictions, panelistKorus: Int): RedeemHeaderFragment {
            // The keys come from RedeemHeaderFragmentKt and must match those read in onCreate.
            val fragment = RedeemHeaderFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_PARAM1, incentiveDetail)
            bundle.putParcelable(ARG_PARAM2, restrictions)
            bundle.putInt(ARG_PARAM3, panelistKorus)
            fragment.arguments = bundle

            return fragment
        }
    }
}
