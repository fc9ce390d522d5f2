/*
 * Shows recipient details for a virtual incentive redemption. onCreate reads the same three
 * arguments as the physical variant. onViewCreated reveals the name-and-email block filled from
 * the panelist, then sets up the redeem edit-text options.
 */
package com.torreno.pokey.presentation.ui.fragments.redeem

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.incentive.detail.RedeemOptions
import com.torreno.pokey.presentation.model.panelist.PanelistUi

class RedeemShippingVirtualFragment : RedeemShippingFragment() {

    companion object {
        const val TAG = "RedeemShippingVirtualFragment"

        @JvmStatic
        fun newInstance(panelist: PanelistUi?, redeemOptions: RedeemOptions?, incentiveDetail: IncentiveDetail?) =
            RedeemShippingVirtualFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("panelist", panelist)
                    putParcelable("redeem-options", redeemOptions)
                    putParcelable("incentive-item", incentiveDetail)
                }
            }
    }

    /**
     * Read from the arguments without assertion; when null, both the name and email text views
     * receive null text.
     */
    private var panelist: PanelistUi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            panelist = it.getParcelable("panelist")

            // The non-null assertions throw if newInstance was given null for these values.
            redeemOptions = it.getParcelable("redeem-options")!!

            incentiveDetail = it.getParcelable("incentive-item")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The panelist block is filled first, then setRedeemEditTextOptions runs; both need the
        // view to exist.
        setNameAndMailLayout()
        setRedeemEditTextOptions()
    }

    private fun setNameAndMailLayout() {
        requireView().findViewById<LinearLayout>(R.id.name_and_email_layout).visibility = View.VISIBLE
        // The email comes from the panelist's pii, and either step of that chain may be null.
        requireView().findViewById<TextView>(R.id.text_view_virtual_shipping_panelist_name).text = panelist?.name
        requireView().findViewById<TextView>(R.id.text_view_virtual_shipping_panelist_mail).text = panelist?.pii?.email
    }
}
