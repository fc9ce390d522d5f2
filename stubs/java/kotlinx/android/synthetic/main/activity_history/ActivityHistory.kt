// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_history: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_history

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.torreno.pokey.R

/**
 * Each read looks the view up again; the plugin's accessors cached views per activity.
 */
val Activity.appbar_history: AppBarLayout get() = findViewById(R.id.appbar_history)
val Activity.toolbar_history: Toolbar get() = findViewById(R.id.toolbar_history)
val Activity.text_view_korus_amount: TextView get() = findViewById(R.id.text_view_korus_amount)
val Activity.layout_panelist_korus: LinearLayout get() = findViewById(R.id.layout_panelist_korus)
val Activity.text_view_korus_amount_big: TextView get() = findViewById(R.id.text_view_korus_amount_big)
val Activity.tab_layout_history: TabLayout get() = findViewById(R.id.tab_layout_history)
val Activity.view_pager_history: ViewPager get() = findViewById(R.id.view_pager_history)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
