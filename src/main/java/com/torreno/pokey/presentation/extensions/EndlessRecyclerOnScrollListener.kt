package com.torreno.pokey.presentation.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 5
    // True if we are still waiting for the last set of data to load.
    private var mLoading = true
    // The total number of items in the dataset after the last load
    private var mPreviousTotal = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Number of child views on screen
        val visibleItemCount = recyclerView.childCount
        // Number of items in layout manager
        val totalItemCount = recyclerView.layoutManager!!.itemCount

        // Position of first visible layout item.
        val lastVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()


        // A load counts as finished only when the item count has grown past the last recorded
        // total, so a load that adds nothing keeps the listener blocked.
        if (mLoading) {
            if (totalItemCount > mPreviousTotal) {
                mLoading = false
                mPreviousTotal = totalItemCount
            }
        }
        // Example: 40 items, 8 on screen, first visible 27: 40 - 8 = 32 <= 27 + 5, so more is
        // requested.
        if (!mLoading && totalItemCount - visibleItemCount <= lastVisibleItem + visibleThreshold) {
            onLoadMore()
            // Set right after the request so further scroll events do not request again before the
            // count grows.
            mLoading = true
        }
    }

    abstract fun onLoadMore()
}
