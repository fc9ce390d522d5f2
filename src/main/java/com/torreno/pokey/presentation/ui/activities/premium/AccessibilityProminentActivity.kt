/*
 * Shows an explanation screen before accessibility setup. The enable button opens the
 * accessibility settings through TrackerManager only if that permission is not yet granted, and
 * the close button just dismisses the screen.
 */
package com.torreno.pokey.presentation.ui.activities.premium

import android.os.Bundle
import android.widget.Button
import com.torreno.pokey.R
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.presentation.ui.activities.BaseActivity

class AccessibilityProminentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accessibility_prominent)
        findViewById<Button>(R.id.enable_accessibility_button).setOnClickListener { clickConfigAccessibility() }
        findViewById<Button>(R.id.button_close_prominent).setOnClickListener { finish() }

    }

     private fun clickConfigAccessibility() {
        if (!TrackerManager.getInstance().isAccessibilityPermissionGranted) {
            TrackerManager.getInstance().openAccessibilitySetting()
        }
        // The screen finishes in both cases, so if the permission is already granted the button
        // only closes it and never opens settings.
        finish()
    }
}
