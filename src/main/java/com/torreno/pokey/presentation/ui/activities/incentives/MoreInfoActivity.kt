/*
 * Shows a list of more-info tabs in a RecyclerView, in an activity built on YouTubeBaseActivity.
 * onCreate inflates the layout and reads an optional ArrayList of IncentiveItemTabUI parcelables
 * from the TABS_PARAM extra. It hands that list to a MoreInfoAdapter, wires the back icon and sets
 * the toolbar title. Going back, by the icon or the system button, plays a custom reverse
 * transition.
 */
package com.torreno.pokey.presentation.ui.activities.incentives

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.youtube.player.YouTubeBaseActivity
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveItemTabUI
import com.torreno.pokey.presentation.ui.adapters.MoreInfoAdapter

class MoreInfoActivity : YouTubeBaseActivity() {

    companion object {
        const val TABS_PARAM = "tabs-param"
        const val MORE_INFO_PARAM = "more-info-param"
    }

    /**
     * Assigned in setMoreInfoTabs during onCreate, so reading it any earlier throws.
     */
    lateinit var adapter: MoreInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_more_info)

        setMoreInfoTabs(intent.getParcelableArrayListExtra(TABS_PARAM))

        findViewById<ImageView>(R.id.ic_back).setOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.INCENTIVE_DETAIL_MORE_INFO)
    }

    private fun setMoreInfoTabs(tabs: ArrayList<IncentiveItemTabUI>?) {
        // A missing extra becomes an empty list, so the adapter never receives null.
        adapter = MoreInfoAdapter(tabs ?: ArrayList())
        findViewById<RecyclerView>(R.id.recycler_view_more_info).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_activity_on_back, R.anim.exit_activity_on_back)
    }
}
