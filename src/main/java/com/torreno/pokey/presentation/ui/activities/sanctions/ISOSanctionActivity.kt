/*
 * Collects a birth date and a gender for a shop passed in the intent and hands them to the view
 * model for an update. The birthday field gets a MaskWatcher that reports back through this
 * activity as its DateValidationListener. Gender clicks restyle both buttons and store "MALE" or
 * "FEMALE" on the view model, and clickUpdate passes the birthday text to updateIsoSanction. The
 * view model answers through IsoSanctionState: success finishes with a result, a pending minor
 * validation swaps this screen for ISOSanctionUnderAge, and date, gender or update errors are
 * shown in place. The shop must be on the view model before that hand-off, which reads it back
 * from there.
 */
package com.torreno.pokey.presentation.ui.activities.sanctions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torreno.pokey.R
import com.torreno.pokey.extensions.getFormatDate
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.ISOSanctionView
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel
import com.torreno.pokey.presentation.viewmodels.states.IsoSanctionState

import javax.inject.Inject
import kotlin.system.exitProcess

class ISOSanctionActivity : BaseActivity(), ISOSanctionView, MaskWatcher.DateValidationListener {

    @Inject
    lateinit var viewModel: ISOSanctionsViewModel

    companion object {
        const val SHOP_PARAM: String = "SHOP_PARAM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_isosanction)
        viewModel.state.observe(this, Observer {
            updateState(it)
        })
        viewModel.commonStates.observe(this, Observer {
            updateCommonStates(it)
        })
        // SHOP_PARAM is required here: a missing extra makes !! throw NullPointerException during
        // onCreate. The value is kept on the view model so showMinorValidationActivity can forward
        // it later.
        with(viewModel) {
           shop = intent.getStringExtra(SHOP_PARAM)!!
           initView(shop)
        }
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.sanctionsComponent.inject(this)
    }

    private fun updateState(newState: IsoSanctionState) {
        // States this screen does not handle, such as LogOutSuccess or OpenConditions, fall into
        // the else branch and are ignored; an UpdateError whose throwable has no localizedMessage
        // is shown as the literal text "UpdateError".
        when (newState) {
            is IsoSanctionState.UpdateSuccess -> updateSuccess()
            is IsoSanctionState.MinorValidationPending -> showMinorValidationActivity()
            is IsoSanctionState.UpdateError -> showLorvitecMessage(
                newState.throwable.localizedMessage ?: "UpdateError",
                R.drawable.ic_error
            )
            is IsoSanctionState.BirthDateError -> showInvalidDateMessage()
            is IsoSanctionState.GenderError -> showGenderError()
            else -> {}
        }
    }

    /**
     * Forwards the shop under the under-age screen's own key and finishes this activity without
     * setting a result, so the new screen takes its place.
     */
    private fun showMinorValidationActivity() {
        val intent = Intent(this, ISOSanctionUnderAge :: class.java)
        intent.putExtra(ISOSanctionUnderAge.SHOP_PARAM, viewModel.shop)
        startActivity(intent)
        finish()
    }

    /**
     * The message is shown before finish(); the caller then gets RESULT_OK with "request_code"
     * 110.
     */
    private fun updateSuccess() {
        showLorvitecMessage(getString(R.string.ISOSANCTION_UPDATED_OK), R.drawable.ic_ok)
        val intent = Intent()
        intent.putExtra("request_code", 110)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The shop feeds getFormatDate, whose result the MaskWatcher receives along with the
     * ten-character pattern "##/##/####"; the helper text is set first so it shows before any
     * input.
     */
    override fun initView(shop: String) {
        val birthdayLayout = findViewById<TextInputLayout>(R.id.birthday_layout)
        birthdayLayout.helperText = getString(R.string.BIRTH_HELPER_TEXT)
        findViewById<TextInputEditText>(R.id.edit_text_birthday)
            .addTextChangedListener(MaskWatcher("##/##/####", this, getFormatDate(shop)))
    }

    /**
     * Choosing a gender hides any shown gender error at once, without waiting for the next update
     * attempt.
     */
    fun clickMale(view: View) {
        setActiveMaleIcon()
        hideGenderError()
    }

    fun clickFemale(view: View) {
        setActiveFemaleIcon()
        hideGenderError()
    }

    /**
     * The birthday is sent as the field's current text, unparsed; any BirthDateError or
     * GenderError comes back through updateState.
     */
    fun clickUpdate(view: View) {
        viewModel.updateIsoSanction(findViewById<TextInputEditText>(R.id.edit_text_birthday).text.toString())
    }

    /**
     * Both buttons are restyled on every call, so only one looks active whichever was chosen
     * before; the string stored on the view model is the only record of the choice in this screen.
     */
    override fun setActiveMaleIcon() {
        findViewById<LinearLayout>(R.id.button_male).background =
            ContextCompat.getDrawable(applicationContext, R.drawable.background_gender_active)
        findViewById<LinearLayout>(R.id.button_female).background =
            ContextCompat.getDrawable(applicationContext, R.drawable.background_gender_inactive)
        findViewById<ImageView>(R.id.image_view_male).setImageResource(R.drawable.ic_male_active)
        findViewById<ImageView>(R.id.image_view_female).setImageResource(R.drawable.ic_female_inactive)
        findViewById<TextView>(R.id.text_view_male).setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.colorAccent
            )
        )
        findViewById<TextView>(R.id.text_view_female).setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.black_700
            )
        )
        viewModel.genderSelected = "MALE"
    }

    /**
     * Mirror of setActiveMaleIcon with the two genders' roles swapped.
     */
    override fun setActiveFemaleIcon() {
        findViewById<LinearLayout>(R.id.button_female).background =
            ContextCompat.getDrawable(applicationContext, R.drawable.background_gender_active)
        findViewById<LinearLayout>(R.id.button_male).background =
            ContextCompat.getDrawable(applicationContext, R.drawable.background_gender_inactive)
        findViewById<ImageView>(R.id.image_view_female).setImageResource(R.drawable.ic_female_active)
        findViewById<ImageView>(R.id.image_view_male).setImageResource(R.drawable.ic_male_inactive)
        findViewById<TextView>(R.id.text_view_male).setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.black_700
            )
        )
        findViewById<TextView>(R.id.text_view_female).setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.colorAccent
            )
        )
        viewModel.genderSelected = "FEMALE"
    }

    override fun showInvalidDateMessage() {
        findViewById<TextInputLayout>(R.id.birthday_layout).error = getString(R.string.BIRTH_EMPTY_ERROR)
    }

    override fun clearMessageError() {
        // Clears the error set by showInvalidDateMessage and sets the helper text again.
        findViewById<TextInputLayout>(R.id.birthday_layout).error = null
        findViewById<TextInputLayout>(R.id.birthday_layout).helperText = getString(R.string.BIRTH_HELPER_TEXT)
    }

    override fun showGenderError() {
        findViewById<TextView>(R.id.text_view_gender_error).visibility = View.VISIBLE
    }

    /**
     * INVISIBLE, unlike GONE, keeps the error's space in the layout, so hiding it does not shift
     * the views around it.
     */
    override fun hideGenderError() {
        findViewById<TextView>(R.id.text_view_gender_error).visibility = View.INVISIBLE
    }

    /**
     * The update button is removed while the animation shows, so it cannot be pressed again until
     * hideProgress brings it back.
     */
    override fun showProgress() {
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.VISIBLE
        findViewById<Button>(R.id.button_update).visibility = View.GONE
    }

    override fun hideProgress() {
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.GONE
        findViewById<Button>(R.id.button_update).visibility = View.VISIBLE
    }

    // Back closes the whole app instead of returning to the previous screen
    override fun onBackPressed() {
        finishAffinity()
        exitProcess(0)
    }
}
