/*
 * Drives the login screen. login shows progress and runs the login use case, sending errors to the
 * view and success to the dashboard. The other methods handle soft logout, password recovery, the
 * landing page link and remote config. After a successful login the advertising id is sent on a
 * new thread and held in compositeDisposable. onStop clears the pending work of both use cases and
 * the disposable so they can be reused, while destroy disposes them for good.
 */
package com.torreno.pokey.presentation.presenters

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.torreno.pokey.R
import com.torreno.pokey.domain.exceptions.InvalidMailException
import com.torreno.pokey.domain.exceptions.InvalidPasswordException
import com.torreno.pokey.domain.presenters.LoginPresenter
import com.torreno.pokey.domain.usecases.LogErrorUseCase
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase.Params
import com.torreno.pokey.domain.usecases.auth.LoginParams
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class LoginPresenterImp(private val view: LoginView,
                        private val getLandingPageUseCase: GetLandingPageUseCase,
                        private val softLogOutUseCaseKt: SoftLogOutUseCaseKt,
                        private val sendAdvertisingIdUseCase: SendAdvertisingIdUseCase,
                        private val trackEventUseCase: TrackEventUseCase,
                        private val logErrorUseCase: LogErrorUseCase,
                        private val loginUseCaseKt: LoginUseCaseKt) : LoginPresenter {

    /**
     * Assigned and used only in setUpRemoteConfig.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private val compositeDisposable = CompositeDisposable()

    /**
     * When softLogOut is false, neither the logout nor its DEV_ForceLogOut event happens.
     */
    override fun checkSoftLogOut(softLogOut: Boolean) {
        if (softLogOut) {
            softLogOutUseCaseKt.execute()
            trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("DEV_ForceLogOut", null))
        }
    }

    override fun login(userName: String, password: String) {
        view.showProgress()
        // The error handler is registered before execute. It maps validation exceptions to field
        // errors and passes all others to handleLoginError. In every failure case it hides the
        // progress and tracks errorLogin with the throwable's localized message.
        loginUseCaseKt.error(view) {
            when (it) {
                is InvalidMailException -> view.invalidEmail()
                is InvalidPasswordException -> view.invalidPassword()
                else -> handleLoginError(it)
            }
            view.hideProgress()
            trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("errorLogin", Bundle().apply {
                putString("loginErrorMessage", it.localizedMessage)
            }))
        }.execute(LoginParams(userName, password))
        {
            // On success the advertising-id request is started first, then the dashboard opens for
            // the returned membership, and user properties are initialised last.
            sendAdvertisingId()
            view.openDashboardActivity(it.membership)
            trackEventUseCase.initUserProperties()
        }
    }

    private fun handleLoginError(throwable: Throwable) {
        // Only HTTP 401 and 426 reach the view. Other status codes and non-HTTP errors show
        // nothing beyond the progress being hidden by the caller.
        if (throwable is HttpException) {
            when (throwable.code()) {
                401 -> view.userOrPasswordError()
                426 -> view.updateNeeded()
            }
        }
    }

    override fun clickForgotPassword() {
        view.openRecoveryPasswordActivity()
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("clickRecoverPassword", null))
    }

    override fun setUpRemoteConfig() {
        mFirebaseRemoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings { }
        // Settings and defaults are applied asynchronously. fetchAndActivate then fetches remote
        // values and activates them, so they override the XML defaults for any keys the server
        // returns.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        mFirebaseRemoteConfig.fetchAndActivate()
    }

    override fun clickLandingPage(localeCountry: String) {
        // Errors go to the error handler built from the view. On success the returned string is
        // parsed as a URI and opened with an ACTION_VIEW intent.
        getLandingPageUseCase.error(view)
            .execute(localeCountry) {
                view.openJoinToLorviTecWebView(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
    }

    private fun sendAdvertisingId() {
        try {
            // The subscription ignores both results, so a failure in sending the advertising id
            // never affects login.
            compositeDisposable.add(sendAdvertisingIdUseCase.execute()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { }))
        } catch (e: Exception) {
        }
    }

    override fun destroy() {
        loginUseCaseKt.dispose()
        getLandingPageUseCase.dispose()
        compositeDisposable.dispose()
    }

    override fun onStop() {
        loginUseCaseKt.clear()
        getLandingPageUseCase.clear()
        compositeDisposable.clear()
    }
}
