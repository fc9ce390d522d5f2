/*
 * Contract for login, remote config setup, forgotten-password and landing clicks, and teardown.
 */
package com.torreno.pokey.domain.presenters

interface LoginPresenter {
    fun login(userName: String, password: String)
    fun onStop()
    fun destroy()
    fun setUpRemoteConfig()
    fun clickForgotPassword()
    fun clickLandingPage(localeCountry: String)
    fun checkSoftLogOut(softLogOut: Boolean)
}
