/*
 * Shows the detail screen for one points-history entry. The event arrives as a Parcelable intent
 * extra and is handed to the injected HistoryDetailViewModel. The header fields are then filled
 * straight from the view model before loadRedeem is requested. The view model publishes
 * HistoryDetailState values through LiveData, and updateState routes each one to setters for
 * quantity and subtotal, the incentive image or its empty placeholder, or the shipping contact
 * block. Views are looked up by id on every call rather than kept in fields.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.model.event.CancelledEvent
import com.torreno.pokey.presentation.model.event.Event
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.redeem.Address
import com.torreno.pokey.presentation.model.redeem.Redeem
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.HistoryDetailView
import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel
import com.torreno.pokey.presentation.viewmodels.states.account.HistoryDetailState

import javax.inject.Inject

class HistoryDetailActivity : BaseActivity(), HistoryDetailView {

    @Inject lateinit var viewModel: HistoryDetailViewModel

    companion object {
        const val REDEEM_DATA_PARAM: String = "REDEEM-DATA-PARAM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_detail)

        initView()
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.historyDetailComponent.inject(this)
    }

    override fun initView() {
        // Observers are registered before initEvent and loadRedeem run, so any state the load
        // publishes reaches updateState.
        viewModel.state.observe(this, { updateState(it) })
        viewModel.commonStates.observe(this, { updateCommonStates(it) })

        // Without this extra, viewModel.initEvent is never called, and the header is filled from
        // whatever event the view model already holds.
        intent.extras?.let { it ->
            if (it.containsKey(REDEEM_DATA_PARAM)) {

                // The cast throws a ClassCastException if the extra exists but is not an Event.
                val event  = it.getParcelable<Parcelable>(REDEEM_DATA_PARAM) as Event

                viewModel.initEvent(event)
            }
        }

        // The order matters: initEvent reads viewModel.event and viewModel.redeemData, so the view
        // model must have received the event first.
        initEvent(viewModel.event)
        viewModel.loadRedeem()
    }

    override fun initEvent(event: Event) {
        setIncentiveName(viewModel.redeemData.message)
        setDate(viewModel.event.date)
        setOrderNumber(viewModel.redeemData.orderNumber)
        // Only the cancellation label uses the event parameter; the other fields read the view
        // model directly.
        setCancellationLabel(event is CancelledEvent)
        setTotal(viewModel.event.points.toString())
    }

    override fun setIncentiveName(name: String) {
        findViewById<TextView>(R.id.incentive_name).text = name
    }

    override fun setImage(url: String) {
        Glide.with(this.applicationContext).load(url).into(findViewById<ImageView>(R.id.item_image))
    }

    override fun setDate(date: String) {
        findViewById<TextView>(R.id.text_view_user_history_date).text = date
    }

    override fun setOrderNumber(number: Int) {
        // For example, order number 42 is shown as "Nº 42".
        findViewById<TextView>(R.id.text_view_reference_number).text = "Nº $number"
    }

    override fun setCancellationLabel(isCancellation: Boolean) {
        findViewById<TextView>(R.id.label_cancelled).visibility = if (isCancellation) View.VISIBLE else View.GONE
    }

    override fun setSubtotal(subtotal: String) {
        // Every minus sign is stripped before formatting, so "-150" and "150" display the same.
        // setTotal does the same.
        findViewById<TextView>(R.id.history_subtotal_points).text = PresentationUtils.formatPoints(subtotal.replace("-",""))
    }

    override fun setQuantity(quantity: Int) {
        findViewById<TextView>(R.id.text_view_quantity).text = quantity.toString()
    }

    override fun setTotal(total: String) {
        findViewById<TextView>(R.id.history_total_points).text = PresentationUtils.formatPoints(total.replace("-",""))
    }

    override fun updateState(state: HistoryDetailState?) {

        // A null state, and any state not listed here, falls to the empty branch and changes
        // nothing.
        when (state) {
            is HistoryDetailState.LoadRedeemSuccess -> loadRedeemSuccess(state.redeem)
            is HistoryDetailState.LoadIncentiveDetailSuccess -> {
                setImage(state.thumbnail)
            }
            is HistoryDetailState.LoadIncentiveDetailError ->  setIncentiveImageEmpty()
            is HistoryDetailState.LoadShippingContactSuccess -> showShippingContact(state.shippingContact)
            else -> {}
        }
    }

    private fun setIncentiveImageEmpty() {
        findViewById<TextView>(R.id.text_view_image_empty).visibility = View.VISIBLE
    }

    override fun showShippingContact() {
        findViewById<LinearLayout>(R.id.shipping_contact_layout).visibility = View.VISIBLE
    }

    override fun hideShippingContact() {
        findViewById<LinearLayout>(R.id.shipping_contact_layout).visibility = View.GONE
    }

    override fun loadRedeemSuccess(redeem: Redeem) {
        setQuantity(redeem.units)
        // The subtotal comes from the view model, not from the redeem passed in.
        setSubtotal(viewModel.getSubtotal())
    }

    override fun showShippingContact(shippingContact: ShippingContact?) {
        // The contact layout is made visible even when shippingContact is null, in which case its
        // fields are not filled.
        showShippingContact()
        shippingContact?.let {
            setNameAndSurname(it.name,it.surname1)
            setPhones(it.phones.toTypedArray())
            setAddress(it.address)
            setRegionLevels(it.regionLevels)
        }
    }

    override fun setNameAndSurname(name: String, surname: String) {
        findViewById<TextView>(R.id.text_view_name_and_surname).text = StringBuffer("$name $surname")
    }

    override fun setPhones(phones: Array<String>) {
        // Only the first phone is shown. An empty array leaves the previous text in place.
        if (phones.isNotEmpty()) findViewById<TextView>(R.id.text_phones).text = phones.first()
    }

    override fun setAddress(address: Address?) {
        address?.let {
            // The street and the region levels share the region_levels view. This line replaces
            // its text, and setRegionLevels appends to it, so setAddress must run first.
            findViewById<TextView>(R.id.region_levels).text = StringBuffer(address.street + "\n")
        }

    }

    override fun setRegionLevels(regionLevelsList: List<RegionLevel>?) {
        regionLevelsList?.forEach {
            // Each level appends its selected label and a newline to the current text. For
            // example, street "Main 1" followed by levels "A" and "B" gives "Main 1\nA\nB\n".
            findViewById<TextView>(R.id.region_levels).text = StringBuffer("${findViewById<TextView>(R.id.region_levels).text}${it.regionValue.regionDescriptor?.regionSelected?.label}\n")
        }
    }

    override fun showProgress() {
        // The loading text goes only into the subtotal and quantity views, which loadRedeemSuccess
        // later overwrites.
        findViewById<TextView>(R.id.history_subtotal_points).text = getString(R.string.LOADING_TXT)
        findViewById<TextView>(R.id.text_view_quantity).text = getString(R.string.LOADING_TXT)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
