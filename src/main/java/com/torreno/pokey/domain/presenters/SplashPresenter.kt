/*
 * Contract for app startup from the launch Intent, remote config and notification clearing.
 */
package com.torreno.pokey.domain.presenters

import android.content.Intent

interface SplashPresenter {
    fun initApp(intent: Intent)
    fun onStop()
    fun onDestroy()
    fun setUpRemoteConfig()
    fun closeAllNotifications()
}
