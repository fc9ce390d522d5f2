// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_help: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_help

import android.app.Activity
import android.widget.TextView
import com.torreno.pokey.R

/**
 * Looks the view up on each read; the plugin's accessors cached it per activity.
 */
val Activity.text_view_version_app: TextView get() = findViewById(R.id.text_view_version_app)
