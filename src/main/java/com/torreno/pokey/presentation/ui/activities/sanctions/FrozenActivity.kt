/*
 * Shows a screen whose title names a panelist taken from the launching intent, and reports success
 * to its caller with a result intent. onCreate subscribes to the view model's state and
 * common-state LiveData, which deliver only while this activity is at least started. Success
 * finishes the activity, while back ends the whole process.
 */
package com.torreno.pokey.presentation.ui.activities.sanctions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel
import com.torreno.pokey.presentation.viewmodels.states.FrozenState

import javax.inject.Inject
import kotlin.system.exitProcess

class FrozenActivity : BaseActivity() {

    /**
     * Set by onInject through the sanctions component; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: FrozenViewModel

    companion object {
        const val PANELIST_NAME_PARAM: String = "PANELIST_NAME_PARAM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frozen)
        viewModel.state.observe(this, Observer {
            updateState(it)
        })
        viewModel.commonStates.observe(this, Observer {
            updateCommonStates(it)
        })
        // hasExtra only checks the key, so an extra stored as null still reaches the !! and
        // throws; without the extra the title is left untouched.
        if (intent.hasExtra(PANELIST_NAME_PARAM)) {
            initView(intent.getStringExtra(PANELIST_NAME_PARAM)!!)
        }
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.sanctionsComponent.inject(this)
    }

    private fun updateState(newState: FrozenState) {
        when (newState) {
            FrozenState.UnfrozenSuccess -> unfrozenSuccess()
            FrozenState.UnfrozenError -> showMessage(getString(R.string.ERROR_UNKOWN))
        }
    }

    /**
     * The caller gets RESULT_OK with an extra "request_code" of 111, which differs from the 110
     * that ISOSanctionActivity sends.
     */
    private fun unfrozenSuccess() {
        val intent = Intent()
        intent.putExtra("request_code", 111)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun initView(name: String) {
        findViewById<TextView>(R.id.text_view_title).text = getString(R.string.FROZEN_TITLE, name)
    }

    /**
     * Finishes with the success result straight away, without going through the view model.
     */
    fun clickUnfreeze(view: View) {
        unfrozenSuccess()
    }

    override fun hideProgress() {
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.GONE
        findViewById<Button>(R.id.button_unfreeze).visibility = View.VISIBLE
    }

    /**
     * Progress and the unfreeze button swap visibility, so the button cannot be tapped while the
     * animation shows.
     */
    override fun showProgress() {
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.VISIBLE
        findViewById<Button>(R.id.button_unfreeze).visibility = View.GONE
    }

    // Back closes the whole app instead of returning to the previous screen
    override fun onBackPressed() {
        finishAffinity()
        exitProcess(0)
    }
}
