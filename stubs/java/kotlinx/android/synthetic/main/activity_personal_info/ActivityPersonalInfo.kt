// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_personal_info: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_personal_info

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.RegionLevelView

/**
 * These accessors exist for Activity only; the plugin also generated them for Fragment receivers,
 * so a fragment showing this layout has none here.
 */
val Activity.progress: LottieAnimationView get() = findViewById(R.id.progress)
val Activity.scroll_view_personal_info: ScrollView get() = findViewById(R.id.scroll_view_personal_info)
val Activity.name_layout: TextInputLayout get() = findViewById(R.id.name_layout)
val Activity.edit_text_name: TextInputEditText get() = findViewById(R.id.edit_text_name)
val Activity.first_surname_layout: TextInputLayout get() = findViewById(R.id.first_surname_layout)
val Activity.edit_text_first_surname: TextInputEditText get() = findViewById(R.id.edit_text_first_surname)
val Activity.second_surname_layout: TextInputLayout get() = findViewById(R.id.second_surname_layout)
val Activity.edit_text_second_surname: TextInputEditText get() = findViewById(R.id.edit_text_second_surname)
val Activity.region_level_view: RegionLevelView get() = findViewById(R.id.region_level_view)
val Activity.button_save_personal_data: Button get() = findViewById(R.id.button_save_personal_data)
val Activity.button_save_progress: ProgressBar get() = findViewById(R.id.button_save_progress)
