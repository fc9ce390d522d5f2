/*
 * Base class for a redeem shipping form; it inflates the layout, and subclasses set redeemOptions
 * and incentiveDetail. setRedeemEditTextOptions then adds one phone-input field per
 * redeemCellphoneNumber option to the linear layout and also records it in
 * redeemOptionEditTextList. isCompleteAllEditText checks the mandatory fields in that list.
 * setRedeemEditTextOptions uses requireView, so it must be called after the view is created.
 */
package com.torreno.pokey.presentation.ui.fragments.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.LorvitecEditText
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.incentive.detail.RedeemOptions
import com.torreno.pokey.presentation.ui.fragments.BaseFragment

/**
 * A simple [Fragment] subclass.
 */
abstract class RedeemShippingFragment : BaseFragment() {

    protected var redeemOptions: RedeemOptions? = null
    /**
     * Grows on each call of setRedeemEditTextOptions, so calling it twice adds a second set of
     * fields.
     */
    var redeemOptionEditTextList = ArrayList<LorvitecEditText>()
    protected var incentiveDetail: IncentiveDetail? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_redeem_shipping, container, false)
    }

    fun setRedeemEditTextOptions() {
        redeemOptions?.let {
            it.redeemCellphoneNumber?.forEach {
                val editText = LorvitecEditText(context)
                editText.setTagId(it.id)
                editText.setHint(it.title)
                if (it.mandatory) {
                    editText.setMandatory()
                }
                requireView().findViewById<LinearLayout>(R.id.redeem_shipping_linear_layout).addView(editText)
                editText.setPhoneInputType()
                redeemOptionEditTextList.add(editText)
                // When the detail is a DrawDetailKt and its subclass is also DIGITAL, the recharge
                // helper text is set last and replaces the draw text.
                if (incentiveDetail is DrawDetailKt) {
                    editText.setHelperText(getString(R.string.DRAW_PHONE_REFERENCE))
                }
                if (incentiveDetail?.subclass == IncentiveDetail.SUBCLASS.DIGITAL.name) {
                    editText.setHelperText(getString(R.string.RECHARGE_PHONE_REFERENCE))
                }
            }
        }
    }

    fun isCompleteAllEditText(): Boolean {
        var allComplete = true
        // The loop does not stop at the first failure, so every incomplete mandatory field is
        // marked; an empty list returns true.
        for (editText in redeemOptionEditTextList) {
            if (editText.isMandatory) {
                if (!editText.fieldIsComplete()) {
                    editText.setError()
                    allComplete = false
                }
            }

        }
        return allComplete
    }

}
