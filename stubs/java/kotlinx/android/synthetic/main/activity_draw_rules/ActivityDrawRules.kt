// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_draw_rules: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_draw_rules

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.torreno.pokey.R

/**
 * Each read looks the view up again; the plugin's accessors cached views per activity.
 */
val Activity.web_view_draw_rules: WebView get() = findViewById(R.id.web_view_draw_rules)
val Activity.web_view_draw_rules_fake: WebView get() = findViewById(R.id.web_view_draw_rules_fake)
val Activity.progress_draw_rules: ProgressBar get() = findViewById(R.id.progress_draw_rules)
