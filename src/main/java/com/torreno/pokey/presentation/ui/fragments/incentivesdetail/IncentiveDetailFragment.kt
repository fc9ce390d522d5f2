/*
 * Base for incentive detail screens: subclasses load param1 and panelistKorus in onCreate and
 * inflate their own layout, then onViewCreated here builds the presenter and fills the shared
 * views through initCommonFields. That method calls the subclass hooks for the description and the
 * button text, then asks the presenter for the button state. The screen shows that state either as
 * the enabled buy button or as an error message that replaces the button. Clicks are routed to
 * clickButtonBuy, and redeem screens are opened through the host activity, which must implement
 * IncentiveDetailFragmentListener.
 */
package com.torreno.pokey.presentation.ui.fragments.incentivesdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.presenters.IncentiveDetailFragmentPresenterImpl
import com.torreno.pokey.presentation.ui.fragments.BaseFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentiveDetailView

abstract class IncentiveDetailFragment: BaseFragment(), IncentiveDetailView {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    protected var listener: IncentiveDetailFragmentListener? = null
    private lateinit var presenter: IncentiveDetailFragmentPresenterImpl
    protected lateinit var param1: IncentiveDetail
    protected open var panelistKorus: Int = 0
    protected val ARG_PARAM1 = "param1"
    protected val ARG_PARAM2 = "param2"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the listener interface stops the attach with a RuntimeException.
        if (context is IncentiveDetailFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement IncentiveDetailFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initCommonFields runs, since setStatusButtonBuy calls
        // it.
        presenter = IncentiveDetailFragmentPresenterImpl(this)
        initCommonFields(param1)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun initCommonFields(incentiveDetail: IncentiveDetail) {
        setItemName(incentiveDetail.name)
        setItemDescription(incentiveDetail.briefDescription)
        val points = PresentationUtils.formatPoints(incentiveDetail.points)
        setItemPoints(points)

        setRotulo(incentiveDetail.superTitle)
        setButtonBuyText()

        // The status is applied after the texts; setMessageError and setEnableButtonBuy only
        // toggle visibility, so the label set above stays ready for when the button is shown.
        setStatusButtonBuy(incentiveDetail)
        requireView().findViewById<Button>(R.id.button_buy).setOnClickListener {clickButtonBuy()}
    }

    override fun setItemName(name: String) {
        requireView().findViewById<TextView>(R.id.text_view_incentive_name).text = name
    }

    override fun setItemPoints(points: String) {
        requireView().findViewById<TextView>(R.id.text_view_incentive_points).text = points
    }

    override fun setRotulo(rotulo: String?) {
        // A null label hides the view instead of leaving whatever text the layout holds.
        rotulo?.let {
            requireView().findViewById<TextView>(R.id.text_view_rotulo).text = it
        } ?: run {
            requireView().findViewById<TextView>(R.id.text_view_rotulo).visibility = View.GONE
        }
    }

    override fun setStatusButtonBuy(incentiveDetail: IncentiveDetail) {
        presenter.setStatusButtonBuy(incentiveDetail, panelistKorus)
    }

    override fun setEnableButtonBuy() {
        requireView().findViewById<Button>(R.id.button_buy).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_view_message_error).visibility = View.GONE
    }

    override fun setNotStock() {
        val error = getString(R.string.INCENTIVE_OUT_OF_STOCK)
        setMessageError(error)
    }

    override fun setNotEnoughKorus() {
        val error = getString(R.string.ERROR_INSUFFICIENT_SHELLS)
        setMessageError(error)
    }

    /**
     * The error message and the buy button are shown one at a time: showing the message hides the
     * button, and setEnableButtonBuy reverses both.
     */
    override fun setMessageError(message: String) {
        requireView().findViewById<TextView>(R.id.text_view_message_error).text = message
        requireView().findViewById<TextView>(R.id.text_view_message_error).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.button_buy).visibility = View.GONE
    }

    interface IncentiveDetailFragmentListener {
        fun openRedeemActivity(intent: Intent)
    }
}
