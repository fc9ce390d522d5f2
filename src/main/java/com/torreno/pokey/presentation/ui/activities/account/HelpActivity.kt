/*
 * Shows the help screen and hands every click to HelpPresenter under a view/presenter contract.
 * Each click* method, taking the clicked View, simply forwards to the presenter. The presenter
 * answers by calling one of the HelpView open* methods with a destination, and each opens it with
 * an ACTION_VIEW intent. The presenter is built with this activity as its view during onInject and
 * is told about destruction in onDestroy. Back and the toolbar's up arrow both leave with the same
 * custom transition.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.HelpPresenter
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView
import kotlinx.android.synthetic.main.activity_help.*
import javax.inject.Inject

class HelpActivity : BaseActivity(), HelpView {

    @Inject lateinit var presenter: HelpPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        initView()
    }

    override fun onInject(appComponent: AppComponent) {
        // The activity is passed in as the view contract so the presenter can call back into the
        // open* methods.
        appComponent.helpComponentBuilder
                .viewContract(this)
                .build()
                .inject(this)
    }

    private fun initView() {
        text_view_version_app.text = "Version: 4.2.0"
    }

    fun clickHelpCenter(view: View) = presenter.clickHelpCenter()

    override fun openHelpCenterActivity(url: String) {
        // If no installed app can handle the URL, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun clickAboutLorvitec(view: View) = presenter.clickAboutLorvitec()

    override fun openAboutLorvitecActivity(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


    fun clickContact(view: View) = presenter.clickContact()

    /**
     * Unlike the other open* callbacks, this one receives an already built Uri rather than a
     * string to parse.
     */
    override fun openContactForm(url: Uri) {
        Log.d("Test", url.toString())
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    fun clickPrivacyPolicy(view: View) = presenter.clickPrivacyPolicy()

    override fun openPrivacyPolicy(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun clickGeneralConditions(view: View) = presenter.clickGeneralConditions()

    override fun openGeneralConditionsActivity(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing up through onBackPressed gives it the same exit animation as the back
                // button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after the finishing back press so the static-enter and bottom-exit animations
        // replace the default transition.
        overridePendingTransition(R.anim.enter_activity_static, R.anim.exit_activity_bottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards the activity's destruction to the presenter after the framework's own teardown.
        presenter.onDestroy()
    }
}
