// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_privacy_settings: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_privacy_settings

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.LorvitecSwitch

/**
 * Each read looks the view up again; the plugin's accessors cached views per activity.
 */
val Activity.facebook_header_layout: LinearLayout get() = findViewById(R.id.facebook_header_layout)
val Activity.layout_switch: FrameLayout get() = findViewById(R.id.layout_switch)
val Activity.switch_facebook: LorvitecSwitch get() = findViewById(R.id.switch_facebook)
val Activity.text_view_fb_hint: TextView get() = findViewById(R.id.text_view_fb_hint)
val Activity.text_view_bottom_hint_link: TextView get() = findViewById(R.id.text_view_bottom_hint_link)
val Activity.recycler_view_privacy_partners: RecyclerView get() = findViewById(R.id.recycler_view_privacy_partners)
