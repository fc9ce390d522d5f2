/*
 * Callback for returning to login with an optional email.
 */
package com.torreno.pokey.presentation.ui.activities.login

interface WebViewListener {
    fun clickBackToLoginView(email: String?)
}
