/*
 * Shows the shipping contact used to redeem a physical incentive. onCreate reads the panelist,
 * redeem options and incentive detail from the arguments. Once the view exists, the fragment asks
 * its host context, which must implement the nested listener, to fetch shipping contacts. The
 * public show and hide methods switch a loading animation, an empty state and the contact panel.
 * showShippingContact fills the name, first phone, street and region labels through private
 * extension functions. Every view lookup goes through requireView, so these methods work only
 * while the fragment's view exists.
 */
package com.torreno.pokey.presentation.ui.fragments.redeem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.incentive.detail.RedeemOptions
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.redeem.Address
import com.torreno.pokey.presentation.model.redeem.ShippingContact

class RedeemShippingPhysicalFragment : RedeemShippingFragment() {

    /**
     * Read from the arguments without a non-null assertion, so it can stay null.
     */
    private var panelist: PanelistUi? = null
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached;
     * getShippingContacts does nothing outside that window.
     */
    private var listener: RedeemShippingPhysicalListener? = null

    /**
     * Contract the host context must fulfil; onAttach throws for any context that does not
     * implement it.
     */
    interface RedeemShippingPhysicalListener {
        fun getShippingContacts()
    }

    companion object {
        const val TAG = "RedeemShippingPhysicalFragment"

        /**
         * Stores the three values under the keys onCreate reads back; passing null for
         * redeemOptions or incentiveDetail makes onCreate throw at its non-null assertions.
         */
        @JvmStatic
        fun newInstance(panelist: PanelistUi?, redeemOptions: RedeemOptions?, incentiveDetail: IncentiveDetail?) =
            RedeemShippingPhysicalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("panelist", panelist)
                    putParcelable("redeem-options", redeemOptions)
                    putParcelable("incentive-item", incentiveDetail)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException naming the context when the host does not implement
        // the listener.
        if (context is RedeemShippingPhysicalListener) listener = context else throw RuntimeException(
            context.toString() + " must implement RedeemShippingPhysicalListener"
        )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle nothing is assigned here.
        arguments?.let {
            panelist = it.getParcelable("panelist")

            // The non-null assertion throws a NullPointerException if the key is absent or was
            // stored as null.
            redeemOptions = it.getParcelable("redeem-options")!!

            incentiveDetail = it.getParcelable("incentive-item")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_redeem_shipping_physical, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested only after the view exists, because the show and hide callbacks use
        // requireView.
        getShippingContacts()
    }

    private fun getShippingContacts() {
        listener?.getShippingContacts()
    }

    fun showLoadingShippingContacts() {
        val progress = requireView().findViewById<LottieAnimationView>(R.id.progress_shipping_contact)
        progress.visibility = View.VISIBLE
    }

    fun hideLoadingShippingContacts() {
        val progress = requireView().findViewById<LottieAnimationView>(R.id.progress_shipping_contact)
        progress.visibility = View.GONE
    }

    fun showEmptyShippingContacts() {
        val emptyShippingContact = requireView().findViewById<RelativeLayout>(R.id.empty_shipping_contact)
        emptyShippingContact.visibility = View.VISIBLE
    }

    fun hideEmptyShippingContacts() {
        val emptyShippingContact = requireView().findViewById<RelativeLayout>(R.id.empty_shipping_contact)
        emptyShippingContact.visibility = View.GONE
    }

    fun showShippingContact(shippingContact: ShippingContact?) {
        hideEmptyShippingContacts()

        // The panel is made visible even when shippingContact is null, in which case its text
        // views keep their layout content.
        requireView().findViewById<LinearLayout>(R.id.shipping_contact_info).visibility = View.VISIBLE
        shippingContact?.let {
            // Joins the name and first surname with one space, e.g. "Ana" and "Ruiz" give "Ana
            // Ruiz".
            it.name.setNameAndSurname(it.surname1)
            it.phones.setPhones()
            it.address.setAddress()
            it.regionLevels?.setRegionLevels()
        }
    }

    private fun String.setNameAndSurname(surname: String)  {
        requireView().findViewById<TextView>(R.id.text_view_name).text = StringBuffer("$this $surname")
    }

    private fun List<String>?.setPhones() {
        // The non-null assertion throws on a null list despite the nullable receiver; an empty
        // list leaves the text unchanged, and only the first number is shown.
        if (this!!.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.text_view_phones).text = this.first()
        }
    }

    private fun Address?.setAddress() {
        this?.let {
            // Replaces the region text view's content with the street plus a newline; this runs
            // before setRegionLevels, which appends to it.
            requireView().findViewById<TextView>(R.id.text_view_region_levels).text = StringBuffer("${it.street}\n")
        }
    }

    /**
     * Appends each region's selected label on its own line, e.g. street "Main 1" and regions
     * "Madrid", "Spain" give "Main 1\nMadrid\nSpain\n"; a missing descriptor or selection appends
     * the text "null" through the string template.
     */
    private fun List<RegionLevel>.setRegionLevels() {
        this.forEach {
            requireView().findViewById<TextView>(R.id.text_view_region_levels).text =
                StringBuffer("${requireView().findViewById<TextView>(R.id.text_view_region_levels).text}${it.regionValue.regionDescriptor?.regionSelected?.label}\n")
        }
    }
}
