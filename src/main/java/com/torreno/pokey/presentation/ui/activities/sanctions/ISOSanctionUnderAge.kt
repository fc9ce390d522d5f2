/*
 * Shows explanatory text for the under-age case and offers three ways on: opening the conditions
 * page, writing to support, or going back to login. Clicks for conditions and email go to the view
 * model, which replies through IsoSanctionState with the URL to open, and both URLs are opened
 * with an ACTION_VIEW intent. The shop from the intent is stored on the view model if present, and
 * back leaves the app entirely.
 */
package com.torreno.pokey.presentation.ui.activities.sanctions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.ISOSanctionUnderAgeView
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel
import com.torreno.pokey.presentation.viewmodels.states.IsoSanctionState

import javax.inject.Inject
import kotlin.system.exitProcess

class ISOSanctionUnderAge : BaseActivity(), ISOSanctionUnderAgeView {

    companion object {
        const val SHOP_PARAM: String = "SHOP_PARAM"
    }

    @Inject
    lateinit var viewModel: ISOSanctionsUnderAgeViewModel

    override fun onInject(appComponent: AppComponent) {
        appComponent.sanctionsComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_isosanction_under_age)
        viewModel.state.observe(this, Observer {
            updateState(it)
        })
        viewModel.commonStates.observe(this, Observer {
            updateCommonStates(it)
        })
        // Unlike ISOSanctionActivity, the shop extra is optional here; when it is missing,
        // viewModel.shop is left as it was.
        intent.getStringExtra(SHOP_PARAM)?. let {
            viewModel.shop = it
        }

        initView()
    }

    override fun initView() {
        findViewById<TextView>(R.id.text_view_description_1).text =
            fromHtmlToString(getString(R.string.ISOSANCTION_UNDERAGE_TEXT1_ANDROID))
        findViewById<TextView>(R.id.text_view_description_2).text =
            fromHtmlToString(getString(R.string.ISOSANCTION_UNDERAGE_TEXT2_ANDROID))
    }

    /**
     * Only LogOutSuccess, OpenConditions and OpenSupportEmail act here; every other
     * IsoSanctionState value is ignored.
     */
    private fun updateState(newState: IsoSanctionState) {
        when (newState) {
            is IsoSanctionState.LogOutSuccess -> openLoginActivity()
            is IsoSanctionState.OpenConditions -> openConditions(newState.url)
            is IsoSanctionState.OpenSupportEmail -> {
                openSendEmail(newState.url)
            }
            else -> {}
        }
    }

    /**
     * Starts login straight from the click with the same flags as openLoginActivity, without
     * asking the view model.
     */
    fun clickCloseSession(view: View) {
        val i = Intent(this, LoginActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the current task and makes login its root, so back
     * from login cannot return to this screen.
     */
    override fun openLoginActivity() {
        val i = Intent(this, LoginActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    fun clickConditions(view: View) {
        viewModel.clickOpenConditions()
    }

    fun clickSendEmail(view: View) {
        viewModel.clickSendEmail()
    }

    /**
     * The URL comes from the view model's state; if no installed app handles the parsed URI,
     * startActivity throws ActivityNotFoundException.
     */
    override fun openConditions (url: String) {
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The support address is opened the same way as the conditions, as ACTION_VIEW on the parsed
     * URI rather than a send intent.
     */
    override fun openSendEmail(url: String) {
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Back closes the whole app instead of returning to the previous screen
    override fun onBackPressed() {
        finishAffinity()
        exitProcess(0)
    }
}
