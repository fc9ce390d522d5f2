/*
 * Contract for reading and storing the app's installation id locally.
 */
package com.torreno.pokey.data.datasource

interface InstallationIdLocalDataSource {
    fun getInstallationId(): String
    fun saveInstallationId(installationId: String)
}
