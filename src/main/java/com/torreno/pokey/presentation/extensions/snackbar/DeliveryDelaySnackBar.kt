/*
 * Builds a snackbar that stays up until closed, with a flat background and an inflated chef layout
 * as its content. make() finds a parent for the given view, inflates the content into it and
 * creates the bar. It then gives the close icon a click handler that stores the current time in
 * shared preferences and dismisses the bar.
 */
package com.torreno.pokey.presentation.extensions.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.R
import com.torreno.pokey.extensions.findSuitableParent

class DeliveryDelaySnackBar(
    parent: ViewGroup,
    content: DeliveryDelaySnackbarView
) : BaseTransientBottomBar<DeliveryDelaySnackBar>(parent, content, content) {

    /**
     * LENGTH_INDEFINITE keeps the bar shown until the close icon or other code dismisses it. Zero
     * padding lets the custom layout reach the edges of the bar.
     */
    init {
        duration = LENGTH_INDEFINITE
        view.setBackgroundColor(ContextCompat.getColor(this.view.context, R.color.off_white_pale))
        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        fun make(view: View): DeliveryDelaySnackBar {
            val parent = view.findSuitableParent() ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view.")

            // The root of the inflated layout must be a DeliveryDelaySnackbarView, or this cast
            // throws.
            val customView = LayoutInflater.from(view.context).inflate(R.layout.layout_snackbar_chef, parent, false) as DeliveryDelaySnackbarView
            val deliveryDelaySnackBar = DeliveryDelaySnackBar(parent, customView)
            val icCloseDelivery = customView.findViewById<ImageView>(R.id.ic_close)
            icCloseDelivery.setOnClickListener {
                val pref = BaseApplication.getApp().sharedPreferences
                pref.edit().putLong("LAS_TIME_SHOW_DELIVERY_DELAY", System.currentTimeMillis()).apply()
                deliveryDelaySnackBar.dismiss()
            }
            return deliveryDelaySnackBar
        }
    }
}
