/*
 * QA diagnostics screen that shows the background tracking status, stored user and credential
 * fields, a version label, the Firebase push token and every shared preference. From this screen
 * the token can be copied, tracking stopped, the Gander HTTP log opened, or everything re-read by
 * recreating the activity. The layout is set first. The repository is then injected before
 * initView, which reads from it. The token arrives asynchronously and is filled in after the other
 * sections.
 */
package com.torreno.pokey.presentation.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ashokvarma.gander.Gander
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.privatia.backgroundlocation.service.core.BGLS
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.R
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.inject.NqApplication
import javax.inject.Inject

class QaInfoActivity : AppCompatActivity() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qa_info)
        // This must come before initView because setPanelistInfo reads the lateinit
        // userRepository.
        onInject()
        initView()
    }

    fun onInject() {
        (application as NqApplication).appComponent.inject(this)
    }

    private fun initView() {
        setAtlasStatus()
        setPanelistInfo()
        setVersionAppInfo()
        setPushNotificationsInfo()
        setAllPreferencesSaved()

        // Stops tracking through the TrackerManager singleton.
        this.findViewById<Button>(R.id.button_stop_meter).setOnClickListener{
            TrackerManager.getInstance().stopTracking(101)
        }
    }

    private fun setAllPreferencesSaved(){
        val preferences = BaseApplication.getApp().sharedPreferences
        val preferencesSb = StringBuilder()
        // Lists every stored entry as "key: value" lines in the map's iteration order; null values
        // print as "null".
        for ((key, value) in preferences.all) {
            preferencesSb.append("$key: ${value}\n")
        }
        this.findViewById<TextView>(R.id.text_view_shared_preferences).text = preferencesSb.toString()
    }

    private fun setPanelistInfo() {
        val panelist = userRepository.getLocalPanelist()
        val credentials = userRepository.getCredentials()
        // Each missing credential or panelist field is replaced by fixed placeholder text, so no
        // line shows null.
        val email = credentials?.email ?: "Sin Email"
        val panelistId = panelist?.id ?: "Sin id"
        val shop = panelist?.shop ?: "Sin shop"
        val locale = panelist?.locale ?: "Sin locale"
        val membership = panelist?.membership ?: "Sin membership"
        val atlasStatus = panelist?.atlasStatus ?: "Sin atlas status"
        // True means the app is exempt from battery optimizations.
        val isAppBatteryOptimized = (this.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)
        this.findViewById<TextView>(R.id.text_view_panelist_info).text = "Email: $email\nId: $panelistId\nShop: $shop\nLocale: $locale\nMembership: $membership\nAtlas Status: $atlasStatus\nIs Ignoring Battery Optimizations: $isAppBatteryOptimized\n"
    }

    private fun setVersionAppInfo() {
        // The label is a fixed string, not read from the installed package.
        val version = "Version Name: 4.2.0"
        this.findViewById<TextView>(R.id.text_view_version_name).text = version
    }

    fun setAtlasStatus() {
        // Shows whatever BGLS.trackingStatus returns for the application context.
        val status = "Enable: ${BGLS.trackingStatus(this.getApplicationContext())}"
        this.findViewById<TextView>(R.id.text_view_atlas_status).text = status
    }

    private fun setPushNotificationsInfo() {
            // The token request is asynchronous; on failure the listener returns early and the
            // view keeps its layout text.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                this.findViewById<TextView>(R.id.text_view_firebase_notification_token).text = "Token: $token"
            })

            // Copies the view's current text, which includes the "Token: " prefix, or the layout
            // text if the token has not arrived yet.
            this.findViewById<TextView>(R.id.text_view_firebase_notification_token).setOnClickListener{
                this.clickCopyToken("FirebaseToken", this.findViewById<TextView>(R.id.text_view_firebase_notification_token).text.toString())
            }
    }

    private fun clickCopyToken(label: String, textToCopy: String){
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label,textToCopy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.qa_info_menu, menu)

        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar home arrow acts like the back button.
            android.R.id.home -> onBackPressed()

            // Opens Gander's screen for the recorded HTTP calls.
            R.id.http_log -> startActivity(Gander.getLaunchIntent(this))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The View parameter is unused; recreate destroys and rebuilds the activity, so onCreate runs
     * again and every section is re-read.
     */
    fun clickRefreshButton(view: View) {
        recreate()
    }
}
