/*
 * Shows a help screen for a declared device kind, taken from an intent extra. Its close image and
 * accept button both just finish it.
 */
package com.torreno.pokey.presentation.ui.activities.premium

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.ui.activities.BaseActivity

class DeclaredDeviceHelpActivity : BaseActivity() {

    companion object {
        const val kind_device_param = "kind_device_param"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Matching is exact and case-sensitive, so "tablet", any other value or a missing extra
        // (null) falls to the else branch and gets the desktop layout.
        when (intent.getStringExtra(kind_device_param)) {
            "TABLET" -> setContentView(R.layout.activity_declared_device_tablet_help)
            "MOBILE" -> setContentView(R.layout.activity_declared_device_mobile_help)
            else -> setContentView(R.layout.activity_declared_device_desktop_help)
        }
        findViewById<ImageView>(R.id.button_close).setOnClickListener { finish() }
        findViewById<Button>(R.id.button_accept).setOnClickListener { finish() }
    }
}
