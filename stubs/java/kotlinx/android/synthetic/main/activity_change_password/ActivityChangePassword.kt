// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_change_password: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torreno.pokey.R

/**
 * Each read looks the view up again; the plugin's accessors cached views per activity.
 */
val Activity.text_input_layout_password: TextInputLayout get() = findViewById(R.id.text_input_layout_password)
val Activity.edit_text_password: TextInputEditText get() = findViewById(R.id.edit_text_password)
val Activity.text_input_layout_new_password: TextInputLayout get() = findViewById(R.id.text_input_layout_new_password)
val Activity.edit_text_new_password: TextInputEditText get() = findViewById(R.id.edit_text_new_password)
val Activity.button_save: Button get() = findViewById(R.id.button_save)
val Activity.progress_change_password: ProgressBar get() = findViewById(R.id.progress_change_password)
