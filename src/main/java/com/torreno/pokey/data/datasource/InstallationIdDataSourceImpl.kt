/*
 * Stores the installation id in SharedPreferences under appId; a missing value reads back as an
 * empty string.
 */
package com.torreno.pokey.data.datasource

import android.content.SharedPreferences

class InstallationIdDataSourceImpl(
    private val permanentSharedPreferences: SharedPreferences
) : InstallationIdLocalDataSource {

    override fun getInstallationId() = permanentSharedPreferences.getString("appId", "") ?: ""

    override fun saveInstallationId(installationId: String) {
        // apply writes to disk asynchronously.
        permanentSharedPreferences.edit().putString("appId", installationId).apply()
    }
}
