/*
 * Runs the splash-screen startup and decides which screen opens first. initApp requests the
 * advertising id and runs the init use case. If that reports a logged-in user, it logs in again
 * with the stored credentials, sends the advertising id, then works out the start screen. A
 * push-extra action or a dynamic link's landing_section is mapped to a StartAction, which the
 * start-screen use case turns into a view navigation call. Login errors become view actions, and
 * onStop clears subscriptions while onDestroy disposes them.
 */
package com.torreno.pokey.presentation.presenters

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.presenters.SplashPresenter
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase
import com.torreno.pokey.domain.usecases.InitAppUserCase
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.LoginParams
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt
import com.torreno.pokey.domain.usecases.premium.ActiveTap
import com.torreno.pokey.domain.usecases.premium.AppScreen
import com.torreno.pokey.domain.usecases.premium.GetStartScreenUseCase
import com.torreno.pokey.domain.usecases.premium.StartAction
import com.torreno.pokey.domain.usecases.premium.StartScreenParams
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView
import com.torreno.pokey.presentation.utils.IntentAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class SplashPresenterImpl(private val view: SplashView,
                          private val initAppUserCase: InitAppUserCase,
                          private val trackEventUseCase: TrackEventUseCase,
                          private val getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
                          private val sendAdvertisingIdUseCase: SendAdvertisingIdUseCase,
                          private val getStartScreenUseCase: GetStartScreenUseCase,
                          private val userRepository: UserRepository,
                          private val loginUseCaseKt: LoginUseCaseKt) :
    SplashPresenter {
    /**
     * Assigned only in setUpRemoteConfig, which is the only method that reads it, so it is never
     * read before assignment.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Holds the send-advertising-id subscription; onStop clears it so it can be reused, while
     * after onDestroy disposes it, anything added later is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun initApp(intent: Intent) {
        getAdvertisingId()
        initAppUserCase.execute(object : CallbackWrapper<Boolean>(view) {

            override fun onSuccess(isLogin: Boolean) {
                val view = view as SplashView
                if (isLogin) {
                    // Assumes credentials are stored whenever init reports a login; if they are
                    // null, the !! throws here.
                    val credentials = userRepository.getCredentials()!!
                    // Login failures go to handleLoginError; only a successful login sends the
                    // advertising id and goes on to the start flow.
                    loginUseCaseKt.error(view) {
                        handleLoginError(it)
                    }.execute(LoginParams(credentials.email, credentials.password)) { panelist ->
                        sendAdvertisingId()
                        solveStartFlow(intent, panelist)
                    }
                } else {
                    (view as SplashView).openLoginActivity()
                }
            }
        }, null)
    }

    override fun setUpRemoteConfig() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The empty builder block keeps the default fetch settings.
        val configSettings = remoteConfigSettings {  }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // These XML defaults are what the config returns until fetched values are activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // A failed fetch is ignored, so the defaults stay in effect.
        mFirebaseRemoteConfig.fetch()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // After config data is successfully fetched, it must be activated before newly fetched
                        // values are returned.
                        mFirebaseRemoteConfig.activate()
                    }
                }
    }

    private fun getAdvertisingId() {
        getAdvertisingIdUseCase.execute()
    }

    /**
     * Fire-and-forget: both the result and the error are discarded, and the catch also swallows
     * anything thrown while the chain is built.
     */
    private fun sendAdvertisingId() {
        try {
            compositeDisposable.add(sendAdvertisingIdUseCase.execute()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { }))
        } catch (e: Exception) {
        }
    }

    private fun handleLoginError(throwable: Throwable) {
        // Only HTTP 401 and 426 and the two network exceptions reach the view; for example, an
        // HTTP 500 or any other throwable leaves the splash screen as it is.
        when (throwable) {
            is HttpException -> {
                when(throwable.code()){
                    401 -> view.invalidTokenGoToLogin()
                    426 -> view.updateNeeded()
                }
            }
            is SocketTimeoutException -> view.showRetry()
            is UnknownHostException -> view.showRetry()
        }
    }

    /**
     * Cancels every notification this app has posted.
     */
    override fun closeAllNotifications() {
        (BaseApplication.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    override fun onDestroy() {
        initAppUserCase.dispose()
        compositeDisposable.dispose()
    }

    override fun onStop() {
        initAppUserCase.clear()
        compositeDisposable.clear()
    }

    private fun solveStartFlow(intent: Intent, panelist: PanelistUi) {
        val action = IntentAction(intent)
        // Declared outside the listener so the success callback can set it from the link's query
        // parameter.
        var landingSection: String? = null

        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    landingSection = deepLink?.getQueryParameter("landing_section")
                }

                // A push action wins over the deep link; for example, extras with ACTION=OPEN_URL
                // plus a link with landing_section=premium_tab give OPEN_URL. With neither
                // present, mapAction(null) yields DEFAULT.
                val pushAction = getPushAction(intent)
                action.action = mapAction(pushAction ?: getDeepLinkAction(landingSection))

                val startParams =
                    StartScreenParams(panelist.id, panelist.membership, action)
                getStartScreenUseCase.error(view).execute(startParams) { startScreen ->
                    when (startScreen.screen) {
                        AppScreen.PREMIUM_ACTIVITY_FROM_WKP ->  {
                            view.openPremiumConfiguration()
                            trackEventUseCase.trackEventWithGeneric(
                                TrackEventUseCase.Params.forTrackEvent(
                                    "premiumSetupFromNotification",
                                    null
                                )
                            )
                        }
                        // Assumes the use case always supplies a tap for the dashboard screen; a
                        // null tap throws here.
                        AppScreen.DASHBOARD_ACTIVITY -> { view.openDashboardActivity(true, startScreen.tap!!.name) }
                        AppScreen.PREMIUM_ACTIVITY -> { view.openPremiumConfiguration() }
                        AppScreen.ATLAS_ACTIVITY -> { view.openAtlasConfiguration() }
                        // Assumes a URL is present for the browser screen; a null URL throws here.
                        AppScreen.BROWSER -> { view.openBrowser(startScreen.url!!) }
                        AppScreen.DEFAULT -> { view.openDashboardActivity(comeFromWeb = false, activeTab = ActiveTap.SHOP.name) }
                        else -> {}
                    }
                }
            }
            .addOnFailureListener() {
                // If the dynamic-link lookup fails, the start-screen use case is skipped and the
                // dashboard opens on the shop tab.
                view.openDashboardActivity(comeFromWeb = false, activeTab = ActiveTap.SHOP.name)
            }
    }

    /**
     * Turns the link's landing_section into action names that mapAction recognises; unknown or
     * missing sections give null, so mapAction falls back to DEFAULT.
     */
    private fun getDeepLinkAction(landingSection: String?) = when (landingSection) {
        "premium_tab" -> "DEEP_LINK_TAB_PREMIUM"
        "atlas_section" -> "DEEP_LINK_ATLAS_CONFIG"
        "survey_tab" -> "DEEP_LINK_TAB_SURVEY"
        else -> null
    }

    /**
     * Reads the current extra key first and uses the deprecated key only when the first is absent.
     */
    private fun getPushAction(intent: Intent): String? = intent.extras?.getString(NOTIFICATION_PARAM_ACTION)
        ?: intent.extras?.getString(NOTIFICATION_PARAM_ACTION_DEPRECATED)

    /**
     * Two survey strings map to the same action, and any unrecognised or null string maps to
     * DEFAULT.
     */
    private fun mapAction(action: String?) = when(action) {
        "OPEN_ATLAS_CONFIG" -> StartAction.OPEN_ATLAS_CONFIG
        "DEEP_LINK_ATLAS_CONFIG" -> StartAction.DEEP_LINK_ATLAS_CONFIG
        "OPEN_TAB_PREMIUM" -> StartAction.OPEN_TAB_PREMIUM
        "DEEP_LINK_TAB_PREMIUM" -> StartAction.DEEP_LINK_TAB_PREMIUM
        "OPEN_PREMIUM_CONFIG" -> StartAction.OPEN_PREMIUM_CONFIG
        "OPEN_TAB_ACCOUNT" -> StartAction.OPEN_TAB_ACCOUNT
        "OPEN_TAB_SURVEY","SURVEY_NOTIFICATION" -> StartAction.OPEN_TAB_SURVEY
        "DEEP_LINK_TAB_SURVEY" -> StartAction.DEEP_LINK_TAB_SURVEY
        "OPEN_URL" -> StartAction.OPEN_URL
        "WKP_TRACKER_START_APP" -> StartAction.WKP_TRACKER_START_APP
        else -> StartAction.DEFAULT
    }

    companion object {
        /**
         * Intent extra key that carries the push action, checked before the deprecated one.
         */
        const val NOTIFICATION_PARAM_ACTION = "ACTION"
        const val NOTIFICATION_PARAM_ACTION_DEPRECATED = "wkpTrackerMessage"
    }
}
