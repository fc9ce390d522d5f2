/*
 * Login screen contract covering field validation errors, debug options, password recovery, a
 * landing page click and joining through a web view intent. Opening the dashboard is overloaded,
 * with and without a membership string.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import android.content.Intent
import android.view.View

interface LoginView : BaseView {

    fun clickLandingPage(view: View)

    fun setDebugOptions()

    fun initView()

    fun invalidEmail()

    fun invalidPassword()

    fun resetMessageErrors()

    fun openRecoveryPasswordActivity()

    fun userOrPasswordError()

    fun setUserNameErrorMessage()

    fun setPasswordErrorMessage()

    fun openDashboardActivity()

    fun openDashboardActivity(membership: String)

    fun openJoinToLorviTecWebView(intent: Intent)

}
