/*
 * Shows a screen that explains location access, filling its body with a layout picked by the
 * device's Android version. The chosen view is added to a frame inside the activity's own layout.
 * The accept button calls a handler whose body is empty, and the back image closes the screen.
 */
package com.torreno.pokey.presentation.ui.activities.atlas

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.ui.activities.BaseActivity

class FirstProminentLocationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_first_prominent_location)

        setBodyLayout()

        findViewById<Button>(R.id.button_accept_prominent_disclosure).setOnClickListener {
            clickShowLocationPermission()
        }

        findViewById<ImageView>(R.id.back_button_dialog).setOnClickListener {
            finish()
        }
    }

    private fun setBodyLayout() {
        val bodyLayout = findViewById<FrameLayout>(R.id.frame_layout_body)
        var view: View? = null

        // Exactly one branch matches each version: below Q, equal to Q, equal to R, or above R. So
        // view is always inflated before addView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Inflating with a null parent means the layout_ attributes on the inflated root are
            // not applied when it is added to the frame.
            view = layoutInflater.inflate(R.layout.location_foreground_body_android_9, null)
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                view = layoutInflater.inflate(R.layout.location_foreground_body_android_10, null)
            }

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                view = layoutInflater.inflate(R.layout.location_foreground_body_android_11, null)
                val mTextViewTitle = view.findViewById<TextView>(R.id.text_view_step_2_title)
                val packageManager: PackageManager? = this.packageManager
                // backgroundPermissionOptionLabel returns the system's own wording for the
                // background location option, so the step-2 title matches what the device shows.
                mTextViewTitle.text = packageManager?.backgroundPermissionOptionLabel
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                view = layoutInflater.inflate(R.layout.location_foreground_body_android_12, null)
                val mTextViewTitle = view.findViewById<TextView>(R.id.text_view_step_2_title)
                val packageManager: PackageManager? = this.packageManager
                mTextViewTitle.text = packageManager?.backgroundPermissionOptionLabel ?: null
            }
        }
        bodyLayout.addView(view)
    }

    private fun clickShowLocationPermission() {
        // No code needed
    }

}
