// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_support_message: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_support_message

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torreno.pokey.R

/**
 * Unlike the plugin's cached accessors, each property here runs findViewById again on every read,
 * so repeated reads repeat the lookup.
 */
val Activity.coordinator_layout_support_message: CoordinatorLayout get() = findViewById(R.id.coordinator_layout_support_message)
val Activity.scroll_view_support_message: ScrollView get() = findViewById(R.id.scroll_view_support_message)
val Activity.support_message_title: TextView get() = findViewById(R.id.support_message_title)
val Activity.select_motive_button: TextView get() = findViewById(R.id.select_motive_button)
val Activity.sub_subject_type_layout: LinearLayout get() = findViewById(R.id.sub_subject_type_layout)
val Activity.sub_subject_type_name: TextView get() = findViewById(R.id.sub_subject_type_name)
val Activity.select_sub_subject_button: TextView get() = findViewById(R.id.select_sub_subject_button)
val Activity.support_message_edit_text: EditText get() = findViewById(R.id.support_message_edit_text)
val Activity.send_support_message_button: Button get() = findViewById(R.id.send_support_message_button)
val Activity.progress_layout_support_message: FrameLayout get() = findViewById(R.id.progress_layout_support_message)
