// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout login_activity: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.login_activity

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torreno.pokey.R

/**
 * Found anew on each read; the plugin caches views per activity.
 */
val Activity.image_view_logo: ImageView get() = findViewById(R.id.image_view_logo)
val Activity.username_layout: TextInputLayout get() = findViewById(R.id.username_layout)
val Activity.edit_text_username: TextInputEditText get() = findViewById(R.id.edit_text_username)
val Activity.password_layout: TextInputLayout get() = findViewById(R.id.password_layout)
val Activity.edit_text_password: TextInputEditText get() = findViewById(R.id.edit_text_password)
val Activity.debug_environment_layout: LinearLayout get() = findViewById(R.id.debug_environment_layout)
val Activity.edit_text_environment: EditText get() = findViewById(R.id.edit_text_environment)
val Activity.progress_layout: FrameLayout get() = findViewById(R.id.progress_layout)
