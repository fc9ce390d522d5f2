package com.torreno.pokey.presentation.ui.activities.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import com.torreno.pokey.R
import com.torreno.pokey.presentation.ui.activities.BaseActivity

/**
 * Shown when the server rejects this app version: the only way on is the store page of the app.
 */
class ForceUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)

        // The button is the only way onward; nothing else is wired on this screen.
        findViewById<Button>(R.id.button_update_app).setOnClickListener { openStore() }
    }

    /**
     * The store app is tried first; without one, the store web page opens in the browser.
     */
    private fun openStore() {
        try {
            // packageName is this app's own id, so either address opens this app's listing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
