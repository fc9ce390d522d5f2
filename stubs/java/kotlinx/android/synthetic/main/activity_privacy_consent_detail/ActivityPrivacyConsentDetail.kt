// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_privacy_consent_detail: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_privacy_consent_detail

import android.app.Activity
import android.webkit.WebView
import com.torreno.pokey.R

/**
 * Looks the view up on each read; the plugin's accessors cached it per activity.
 */
val Activity.web_view_privacy_dashboard: WebView get() = findViewById(R.id.web_view_privacy_dashboard)
