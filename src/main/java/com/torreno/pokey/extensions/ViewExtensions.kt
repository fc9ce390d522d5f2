package com.torreno.pokey.extensions

import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import android.widget.FrameLayout

/**
 * Applies recursively, so every descendant takes the same enabled state, not only direct children.
 */
fun View.setAllEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (idx in 0 until this.childCount) {
            this.getChildAt(idx).setAllEnabled(enabled)
        }
    }
}

/**
 * Walks up from this view and returns the first CoordinatorLayout, else the decor content
 * FrameLayout, else the last plain FrameLayout seen on the way up.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view: View? = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            // The decor content view is the top of the app's own layout, so the search stops here
            // even if ancestors remain.
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            // Stops when the parent is not a View, such as the view root, which ends the loop.
            view = if (parent is View) parent else null
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
