// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_shipping_address: one property per view id, typed as the layout declares the view.
package kotlinx.android.synthetic.main.activity_shipping_address

import android.app.Activity
import android.widget.Button
import android.widget.ScrollView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.RegionLevelView

/**
 * Only Activity receivers are given here; the plugin also generated these accessors for Fragment
 * receivers in this package and cached each view it found, while these call findViewById on every
 * access.
 */
val Activity.shipping_contact_scroll: ScrollView get() = findViewById(R.id.shipping_contact_scroll)
val Activity.name_layout: TextInputLayout get() = findViewById(R.id.name_layout)
val Activity.edit_text_name: TextInputEditText get() = findViewById(R.id.edit_text_name)
val Activity.first_surname_layout: TextInputLayout get() = findViewById(R.id.first_surname_layout)
val Activity.edit_text_first_surname: TextInputEditText get() = findViewById(R.id.edit_text_first_surname)
val Activity.second_surname_layout: TextInputLayout get() = findViewById(R.id.second_surname_layout)
val Activity.edit_text_second_surname: TextInputEditText get() = findViewById(R.id.edit_text_second_surname)
val Activity.main_phone_layout: TextInputLayout get() = findViewById(R.id.main_phone_layout)
val Activity.edit_text_main_phone: TextInputEditText get() = findViewById(R.id.edit_text_main_phone)
val Activity.alternative_phone_layout: TextInputLayout get() = findViewById(R.id.alternative_phone_layout)
val Activity.edit_text_alternative_phone: TextInputEditText get() = findViewById(R.id.edit_text_alternative_phone)
val Activity.address_layout: TextInputLayout get() = findViewById(R.id.address_layout)
val Activity.edit_text_address: TextInputEditText get() = findViewById(R.id.edit_text_address)
val Activity.identity_document_layout: TextInputLayout get() = findViewById(R.id.identity_document_layout)
val Activity.edit_text_identity_document: TextInputEditText get() = findViewById(R.id.edit_text_identity_document)
val Activity.region_level_view: RegionLevelView get() = findViewById(R.id.region_level_view)
val Activity.button_save_shipping_address: Button get() = findViewById(R.id.button_save_shipping_address)
val Activity.progress: LottieAnimationView get() = findViewById(R.id.progress)
