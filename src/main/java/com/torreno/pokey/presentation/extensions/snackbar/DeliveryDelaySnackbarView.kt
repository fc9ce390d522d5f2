package com.torreno.pokey.presentation.extensions.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Root view of layout_snackbar_chef; the snackbar shows it as is, so it has no animation of its own.
 */
class DeliveryDelaySnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ContentViewCallback {

    /**
     * ContentViewCallback requires both methods. Leaving them empty keeps the content still while
     * the snackbar itself slides in or out.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
