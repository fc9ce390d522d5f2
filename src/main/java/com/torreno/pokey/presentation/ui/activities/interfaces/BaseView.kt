/*
 * Shared contract for screens: progress toggling, user messages in three argument forms, and
 * separate hooks for server, timeout, network, unknown, forbidden, invalid-token and update-needed
 * cases.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import android.content.Context
import android.text.Spanned

interface BaseView {

    fun showProgress()

    fun hideProgress()

    fun serverError(errorCode: String)

    fun invalidTokenGoToLogin()

    fun showLorvitecMessage(context: Context, message: String, alert: Int)

    fun showLorvitecMessage(message: Spanned, alert: Int)

    fun showLorvitecMessage(message: String, alert: Int)

    fun showMessage(message: String)

    fun serverUnavailable()

    fun onTimeout()

    fun onUnknownError()

    fun onNetworkError()

    fun updateNeeded()

    fun forbiddenError()

}
