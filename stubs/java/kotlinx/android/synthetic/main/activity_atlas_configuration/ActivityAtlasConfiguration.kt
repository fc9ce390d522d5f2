// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_atlas_configuration: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_atlas_configuration

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.LorvitecSwitch

/**
 * Each read looks the view up again; the plugin's accessors cached views per activity.
 */
val Activity.text_view_meter_status: TextView get() = findViewById(R.id.text_view_meter_status)
val Activity.text_view_pause_premium_title: TextView get() = findViewById(R.id.text_view_pause_premium_title)
val Activity.switch_atlas_pause: LorvitecSwitch get() = findViewById(R.id.switch_atlas_pause)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
