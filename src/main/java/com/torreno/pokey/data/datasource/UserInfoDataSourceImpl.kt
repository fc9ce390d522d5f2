/*
 * Persists the signed-in user's data in SharedPreferences. Credentials are serialized to JSON with
 * Gson and encrypted by CypherController before storage. The panelist is stored as plain JSON,
 * with its locale under a separate key, and the Atlas status and an unfrozen-message flag are kept
 * as simple values. Reads reverse these steps and treat a missing or empty value as null. The
 * top-level getLasLocale reads the locale key from the default preferences, so it sees what
 * savePanelist wrote only when the injected preferences are the default ones.
 */
package com.torreno.pokey.data.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.torreno.pokey.domain.crypt.CypherController
import com.torreno.pokey.domain.model.login.UpdatesMessages
import com.torreno.pokey.domain.model.panelist.Credentials
import com.torreno.pokey.domain.model.panelist.Panelist

class UserInfoDataSourceImpl(
    val preferences: SharedPreferences,
    private val cypher: CypherController,
    val gson: Gson
) : UserInfoLocalDataSource {
    override fun saveCredentials(credentials: Credentials) {
        val json = gson.toJson(credentials)
        val jsonCipher = cypher.encrypt(json)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(USER_INFO_KEY, jsonCipher).apply()
    }

    override val credentials: Credentials?
        get() {
        // An absent key reads as the empty default, and both that and a stored empty string give
        // null.
        val credentialsJsonCipher = preferences.getString(USER_INFO_KEY, "") ?: return null
        if (credentialsJsonCipher.isEmpty()) {
            return null
        }
        // decrypt must reverse the encrypt call in saveCredentials, or Gson receives unreadable
        // input.
        return gson.fromJson(
            cypher.decrypt(credentialsJsonCipher),
            Credentials::class.java
        )
    }

    /**
     * Returns the encrypted JSON exactly as stored, not decrypted; UserInfoProvider hands this
     * string out.
     */
    override fun getCredentialsToken(): String? {
        val credentialsJsonCipher = preferences.getString(USER_INFO_KEY, "") ?: return null
        if (credentialsJsonCipher.isEmpty()) {
            return null
        }
        return credentialsJsonCipher
    }

    override fun savePanelist(panelist: Panelist) {
        // The locale and the panelist JSON are written in two separate edits, so getLasLocale can
        // read the locale without parsing the panelist.
        preferences.edit().putString(USER_LOCALE_PREFERENCE, panelist.locale).apply()
        val panelistJson = gson.toJson(panelist)
        preferences.edit().putString(USER_INFO_PANELIST, panelistJson).apply()
    }

    override val panelist: Panelist?
        get() {
        val panelistJson = preferences.getString(USER_INFO_PANELIST, "") ?: return null
        if (panelistJson.isEmpty()) {
            return null
        }
        return gson.fromJson(panelistJson, Panelist::class.java)
    }

    /**
     * This checks presence only, so a stored empty string counts as present here, while the
     * credentials and panelist getters would return null for it.
     */
    override fun hasCredentialsAndUser(): Boolean {
        val credentials = preferences.getString(USER_INFO_KEY, null)
        val panelist = preferences.getString(USER_INFO_PANELIST, null)
        return credentials != null && panelist != null
    }

    override fun clear() {
        // Removes every key in this preferences file, including the locale, the Atlas status and
        // the unfrozen flag.
        preferences.edit().clear().apply()
    }

    override fun saveUpdatesMessages(updatesMessagesList: List<UpdatesMessages>?) {
        if (updatesMessagesList.isNullOrEmpty()) return
        // The match relies on UpdatesMessages equality, and the flag is only ever set to true
        // here, never reset.
        if (updatesMessagesList.contains(UpdatesMessages("UNFROZEN"))) {
            preferences.edit().putBoolean("HAS_TO_SHOW_UNFROZEN_MESSAGE", true).apply()
        }
    }

    override fun saveAtlasStatus(status: String?) {
        // On Android, putString with null removes the key, so saving a null status makes
        // atlasStatus read "".
        preferences.edit().putString(USER_ATLAS_STATUS_PREFERENCE, status).apply()
    }

    override val atlasStatus: String
        get() = preferences.getString(USER_ATLAS_STATUS_PREFERENCE, "") ?: ""

    companion object {
        private const val USER_INFO_KEY = "userInfoKey"
        private const val USER_INFO_PANELIST = "userInfoPanelist"
        /**
         * Public so that getLasLocale can read the same key outside the class.
         */
        const val USER_LOCALE_PREFERENCE = "lastLocale"
        const val USER_ATLAS_STATUS_PREFERENCE = "atlasStatus"
    }
}

/**
 * The locale of the last panelist saved, read from the default preferences; null before the first
 * login.
 */
fun getLasLocale(context: Context): String? =
    PreferenceManager.getDefaultSharedPreferences(context)
        .getString(UserInfoDataSourceImpl.USER_LOCALE_PREFERENCE, null)
