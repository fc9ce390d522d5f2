package com.torreno.pokey

import android.content.SharedPreferences

/**
 * Settings kept in the default preferences.
 */
class SettingsManager(private val preferences: SharedPreferences) {

    /**
     * The server environment as a full base URL, e.g. "https://www.panel.example/kyld/"; empty
     * until first set. Stored under the key that LocalDataStore.getEnvironment reads.
     */
    var environment: String
        get() = preferences.getString(KEY_ENVIRONMENT, "") ?: ""
        set(value) = preferences.edit().putString(KEY_ENVIRONMENT, value).apply()

    companion object {
        // Changing this key loses the value already saved under the old one. The setter's apply()
        // saves in the background.
        private const val KEY_ENVIRONMENT = "key_environment"
    }
}
