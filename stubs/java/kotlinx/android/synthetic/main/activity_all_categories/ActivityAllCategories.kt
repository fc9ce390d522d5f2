// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_all_categories: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_all_categories

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.torreno.pokey.R

/**
 * Looks the view up on each read; the plugin's accessors cached it per activity.
 */
val Activity.recycler_view_grid_categories: RecyclerView get() = findViewById(R.id.recycler_view_grid_categories)
