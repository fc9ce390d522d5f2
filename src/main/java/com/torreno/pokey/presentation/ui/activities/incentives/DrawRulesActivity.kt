/*
 * Shows a draw's rules page using two web views: a hidden one fetches the remote page, and a
 * visible one displays its HTML. The hidden view gets a JavaScript bridge named HTMLOUT, and a
 * script in that page hands HTML to processHTML. The listener then loads the HTML into the visible
 * view with the app's local assets as its base. The page address is built from the rules base, the
 * draw id and the user repository's shop panelist.
 */
package com.torreno.pokey.presentation.ui.activities.incentives

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import com.torreno.pokey.R
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.extensions.WebViewLorvitecClient
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import kotlinx.android.synthetic.main.activity_draw_rules.*
import javax.inject.Inject

class DrawRulesActivity : BaseActivity() {

    //region Vars

    companion object {
        const val DRAW_RULES_PARAM = "draw-rules-param"
        const val DRAW_ID = "draw-id-param"
    }

    @Inject
    lateinit var userRepository: UserRepository

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw_rules)

        // Part of the page name, so each shop panelist gets its own rules file.
        val shopPanelist = userRepository.shopPanelist
        val drawRules = intent.getStringExtra(DRAW_RULES_PARAM)
        val drawId = intent.getStringExtra(DRAW_ID)
        web_view_draw_rules_fake.webViewClient = WebViewLorvitecClient()
        web_view_draw_rules.settings.javaScriptEnabled = true
        // The bridge is added and JavaScript enabled before loadUrl, because a page can only use
        // an interface that exists when it loads.
        web_view_draw_rules_fake.addJavascriptInterface(
            JavascriptInterfaceListener(object : LoadUrlListener {
                override fun loadHtmlSuccess(html: String) {
                    // Bridge calls do not arrive on the UI thread, so the view work is posted to
                    // the visible web view.
                    web_view_draw_rules.post {
                        progress_draw_rules.visibility = View.GONE
                        // The asset base URL lets the relative style.css link added in processHTML
                        // resolve to the bundled stylesheet.
                        web_view_draw_rules.loadDataWithBaseURL(
                            "file:///android_asset/",
                            html,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
            }),
            "HTMLOUT"
        )
        web_view_draw_rules_fake.settings.javaScriptEnabled = true
        web_view_draw_rules_fake.loadUrl("$drawRules/${drawId}_$shopPanelist.html")
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    //endregion

    //region JavascriptInterface

    interface LoadUrlListener {
        fun loadHtmlSuccess(html: String)
    }

    inner class JavascriptInterfaceListener(private val loadUrlListener: LoadUrlListener) {
        /**
         * Only methods with this annotation are callable from the page's JavaScript.
         */
        @JavascriptInterface
        fun processHTML(html: String) {
            // Prepend the stylesheet link so the bundled style.css applies
            var fullHtml = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />$html"
            loadUrlListener.loadHtmlSuccess(fullHtml)
        }
    }

    //endregion

    //region OnOptionsItemSelected

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Plays the back animations in place of the default transition; the toolbar's home button
     * routes here too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_activity_on_back, R.anim.exit_activity_on_back);
    }

    //endregion
}
