/*
 * Displays a full description passed in by the caller as HTML, with clickable links, and leaves
 * with the back animations from either the home button or back press.
 */
package com.torreno.pokey.presentation.ui.activities.incentives

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import com.torreno.pokey.R
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import kotlinx.android.synthetic.main.activity_full_description.*

class FullDescriptionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_description)
        // Without this movement method, links in the rendered text would show but not respond to
        // taps.
        text_view_full_description.movementMethod = LinkMovementMethod.getInstance()
        val description = intent.getStringExtra(FULL_DESCRIPTION_PARAM)
        // The caller must supply FULL_DESCRIPTION_PARAM; the !! throws when the extra is missing.
        text_view_full_description.text = fromHtmlToString(description!!)
    }

    companion object {
        const val FULL_DESCRIPTION_PARAM = "full_description-param"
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

    // Shared exit path for back press and the toolbar's home button.
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_activity_on_back, R.anim.exit_activity_on_back);
    }

    //endregion
}
