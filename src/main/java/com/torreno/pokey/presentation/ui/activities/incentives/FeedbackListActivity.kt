/*
 * Hosts a FeedbackFragment built from feedback stats and an incentive id passed in by the caller,
 * with the toolbar's home button and back press both leaving with the back animations.
 */
package com.torreno.pokey.presentation.ui.activities.incentives

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment

class FeedbackListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_list)
        val feedbackStats = intent.getParcelableExtra<FeedbackStats>(FEEDBACK_STATS_PARAM)
        val incentiveId = intent.getStringExtra(INCENTIVE_ID_PARAM)

        // Adds the fragment only on a first start; after recreation the fragment manager restores
        // it, so adding again would stack a duplicate. Both extras are required, since the !!
        // operators throw when either is missing.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout_feedback_list, FeedbackFragment.newInstance(feedbackStats!!, incentiveId!!, false), "FeedbackFragment")
                .commit()
        }
    }

    //region OnOptionsItemSelected

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The home button also routes here, so both exits share these animations.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_activity_on_back, R.anim.exit_activity_on_back);
    }

    //endregion

    companion object {
        const val FEEDBACK_STATS_PARAM = "feedback-stats-param"
        const val INCENTIVE_ID_PARAM = "incentive-id-param"
    }
}
